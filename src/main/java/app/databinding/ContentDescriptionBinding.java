/*
 * Shows a content item's description in one text view and hands the same item to an included
 * layout binding, whose bindings run on every pass. setContentItem(), or setVariable() with id 8,
 * stores the item, sets a dirty bit and requests a rebind. executeBindings() snapshots the bits,
 * updates the text and the child when the item or full-rebind bit is set, then always executes the
 * child. invalidateAll() and hasPendingBindings() both cover the child's state, and a change
 * reported by the child sets bit 0x1.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentDescriptionBinding extends ContentItemBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        // Thirteen slots in all; the container in slot 1 holds one included layout, whose binding
        // is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"layout_episode_poster"}, new int[]{3}, new int[]{2131558721});
        // Views found by id rather than by binding tag go into slots 4 to 12.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363696, 4);
        sViewIds.put(2131362904, 5);
        sViewIds.put(2131362897, 6);
        sViewIds.put(2131364597, 7);
        sViewIds.put(2131364328, 8);
        sViewIds.put(2131362962, 9);
        sViewIds.put(2131362227, 10);
        sViewIds.put(2131362210, 11);
        sViewIds.put(2131364418, 12);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ContentDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
    }

    private ContentDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange() treats id 0 as the included
        // binding.
        super(bindingComponent, root, 1
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[6]
                , (Guideline) bindings[5]
                , (View) bindings[9]
                , (SubscriptionItemBinding) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (MaterialButton) bindings[12]
                , (ImageView) bindings[7]
        );
        // super.rootLayout is the base class's field for the slot-1 container, a different field
        // from this class's private rootLayout for slot 0, which is set below.
        super.rootLayout.setTag(null);
        // Links the included binding to this one as its containing binding.
        this.setContainedBinding(this.actionBarInclude);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        // The include keeps its own dirty bits, so a full rebind must invalidate it separately.
        this.actionBarInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is also reported when only the included layout has unapplied changes.
        if (this.actionBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEpisodePosterChanged((SubscriptionItemBinding) data, fieldId);
        }
        return false;
    }

    private boolean onEpisodePosterChanged(SubscriptionItemBinding episodePoster, int fieldId) {
        // Only field id 0 marks this binding dirty; bit 0x1 lies outside the 0x6 mask, so it keeps
        // hasPendingBindings() true without rewriting the text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layout observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setContentItem(@Nullable ContentItem contentItem) {
        this.mContentItem = contentItem;
        synchronized (this) {
            // Sets 0x2; together with the full-rebind bit 0x4 it forms the mask 0x6 read in executeBindings().
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change made during the pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContentItem contentItem = this.mContentItem;
        java.lang.String description = null;

        if ((dirtyFlags & 0x6) != 0) {
            // A null item gives a null description.
            description = contentItem != null ? contentItem.getDescription() : null;
            this.actionBarInclude.setContentItem(contentItem);
            TextViewBindingAdapter.setText(this.primaryText, description);
        }
        // This call sits outside the mask, so the include applies its own pending changes on every
        // pass, even when only bit 0x1 was set.
        ViewDataBinding.executeBindingsOn(this.actionBarInclude);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the id that setContentItem() notifies; any other id returns false.
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
