/*
 * Shows a content item's title in a text view, using the container, image and title references
 * held by ContentItemBinding8. setItem stores the item and sets a dirty bit, then requests a
 * rebind. executeBindings snapshots and clears the bits under the lock and reads the title only
 * when a bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlalin.binge.data.networking.models.response.ContentItem;


public class ContentTitleBinding extends ContentItemBinding8 {

    /**
     * No included layouts are declared for this view.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image (slot 2) needs an ID entry; the container root is slot 0 and titleText is
     * slot 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363110, 2);

    }

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation; -1 keeps every bit set until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ContentTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        // Mapping tags are cleared on the two views that were located by tag.
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setItem(ContentItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 8, which matches the ID setVariable routes to setItem.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.torlalin.binge.data.networking.models.response.ContentItem item = this.item;
        java.lang.String titleTextGetTitle = null;

        // A null item leaves the title null, so the text view is cleared rather than keeping an
        // older title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                titleTextGetTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextGetTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any ID other than 8 is rejected with false and leaves the item unchanged.
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
