/*
 * Fills an expandable description block from a ContentItem: its description and its content title
 * go into two TextViews. The other mapped views are only exposed to the ContentDetailBinding2
 * fields. executeBindings reads and clears the dirty flags under the object's lock, then writes
 * both texts whenever either bit of mask 0x3 is set. invalidateAll uses bit 0x2, so every full
 * invalidation rewrites both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.ExpandableTextView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ExpandableDescriptionBinding extends ContentDetailBinding2 {

    /**
     * Null means there are no includes. The map places the five id-looked-up views at slots 3 to
     * 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362307, 3);
        sViewsWithIds.put(2131362120, 4);
        sViewsWithIds.put(2131362981, 5);
        sViewsWithIds.put(2131362555, 6);
        sViewsWithIds.put(2131363171, 7);
    }


    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout mRootLayout;

    public ExpandableDescriptionBinding(DataBindingComponent bindingComponent, View root)
    {
        // Slots 1 and 2 do not appear in sViewsWithIds, so mapBindings finds those two views by
        // their binding tags rather than by id, which gives 8 slots in total.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    private
    ExpandableDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments are given in superclass order. For example, slot 4 is passed first as a plain
        // View, and slot 1 last as a TextView.
        super(bindingComponent, root, 0,
                (View) bindings[4], (AppCompatCheckBox) bindings[3], (ExpandableTextView) bindings[2],
                (TextView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[7], (TextView) bindings[1]);
        // The views found by tag have their tags cleared once they are mapped, as does the root.
        this.descriptionView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0x2 stands for "refresh everything". It falls inside the 0x3 mask that
            // executeBindings tests.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }


    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String contentItemContentTitle = null;
        String contentItemDescription = null;
        // The field is read once into a local, so both getters below use the same item even if the
        // field is replaced meanwhile.
        ContentItem contentItem = this.contentItem;

        if ((dirtyFlags & 0x3L) != 0)
        {

            if ((dirtyFlags & 0x3L) != 0)
            {
                // With a null item both strings stay null, so both TextViews are given null text.
                if (contentItem != null)
                {
                    // read contentItem.description
                    contentItemDescription = contentItem.getDescription();
                    // read contentItem.contentTitle
                    contentItemContentTitle = contentItem.getContentTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0)
        {
            // Both texts are written under the same mask, so they are always refreshed together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, contentItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, contentItemContentTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so no variable can be set through this generic entry point.
        return false;
    }
}
