/*
 * Binds one ContentItem to an episode detail layout that embeds one included binding,
 * actionBarInclude. The public constructor lets ViewDataBinding.mapBindings collect the view tree
 * into 13 slots, and the private constructor casts them into the superclass's view fields,
 * registers the include and schedules a first pass. setContentItem and changes reported by the
 * include set bits in dirtyFlags under this object's lock and request a rebind. executeBindings
 * takes and clears those bits, passes the item to the include and writes its description when bit
 * 0x2 or 0x4 is set, and runs the include's bindings on every pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class EpisodeDetailBinding extends ContentItemBinding5 {

    // Included layout indices map
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // SparseIntArray for view ids
    private static final SparseIntArray sViewIndexes;

    // Dirty flag for all bindings
    private long dirtyFlags = -1L;

    // Root nested scroll view
    private final NestedScrollView nestedScroll;

    static {
        // Setup include layouts
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1, which the private constructor casts to a ConstraintLayout, holds one included
        // layout whose binding lands in slot 3, later cast to SubscriptionItemBinding.
        sIncludes.setIncludes(
                1,
                new String[]{"layout_episode_poster"},
                new int[]{3},
                new int[]{2131558721}
        );

        // Setup view id map
        sViewIndexes = new SparseIntArray();
        // Each entry maps a view id to its slot in the mapBindings array; slots 4 to 12 are the
        // views the private constructor casts by index.
        sViewIndexes.put(2131363696, 4);
        sViewIndexes.put(2131362904, 5);
        sViewIndexes.put(2131362897, 6);
        sViewIndexes.put(2131364597, 7);
        sViewIndexes.put(2131364328, 8);
        sViewIndexes.put(2131362962, 9);
        sViewIndexes.put(2131362227, 10);
        sViewIndexes.put(2131362210, 11);
        sViewIndexes.put(2131364418, 12);
    }

    public EpisodeDetailBinding(DataBindingComponent dataBinding, View view) {
        this(
                dataBinding,
                view,
                ViewDataBinding.mapBindings(dataBinding, view, 13, sIncludes, sViewIndexes)
        );
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 lies inside the 0x6 mask that executeBindings tests, so
            // the next pass rewrites the text and the include's item even if no item was ever set.
            dirtyFlags = 0x4L;
        }
        actionBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (actionBarInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    protected boolean onFieldChange(int bindingField, Object object, int sub) {
        switch (bindingField) {
            case 0:
                return onChildChanged((SubscriptionItemBinding) object, sub);
        }
        return false;
    }

    private boolean onChildChanged(SubscriptionItemBinding binding, int fieldIndex) {
        // Only field id 0 sets bit 0x1 and returns true; any other id returns false. Bit 0x1 is
        // outside the 0x6 mask, so by itself it leaves primaryText unchanged.
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setContentItem(ContentItem item) {
        this.mContentItem = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        ContentItem content = mContentItem;

        String desc = null;
        // Example: after setContentItem alone flags is 0x2, so t is 0x2 and the text is rewritten;
        // with only 0x1 from the include, t is 0 and only the include runs.
        long t = flags & 0x6L;

        if (t != 0) {
            if (content != null) {
                desc = content.getDescription();
            }
        }

        if (t != 0) {
            actionBarInclude.setContentItem(content);
            TextViewBindingAdapter.setText(primaryText, desc);
        }

        ViewDataBinding.executeBindingsOn(actionBarInclude);
    }

    private EpisodeDetailBinding(
            DataBindingComponent dataBinding,
            View view,
            Object[] args
    ) {
        // The 1 is the number of observed local fields, matching case 0 in onFieldChange; slot 0
        // is not passed here but kept in nestedScroll.
        super(
                dataBinding,
                view,
                1, // included bindings
                (TextView) args[11],
                (TextView) args[10],
                (ConstraintLayout) args[1],
                (Guideline) args[6],
                (Guideline) args[5],
                (View) args[9],
                (SubscriptionItemBinding) args[3],
                (ImageView) args[4],
                (TextView) args[2],
                (TextView) args[8],
                (MaterialButton) args[12],
                (ImageView) args[7]
        );

        rootLayout.setTag(null);

        setContainedBinding(actionBarInclude);

        nestedScroll = (NestedScrollView) args[0];
        nestedScroll.setTag(null);

        primaryText.setTag(null);

        // invalidateAll comes last so the first pass sees every field already assigned.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; other ids return false, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
