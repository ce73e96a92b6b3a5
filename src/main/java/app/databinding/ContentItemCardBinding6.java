/*
 * Binds a content item card by copying the current ContentItem's title into the label text view.
 * setItem and invalidateAll set dirty bits and request a rebind. Later, executeBindings takes and
 * clears those bits under the object lock and writes the label when bit 0x1 or 0x2 is set.
 * setVariable routes variable id 8 to setItem and rejects any other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

/**
 * Binding helper for content item cards.
 */
public class ContentItemCardBinding6 extends ContentItemBinding15 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view-id keys to slots of the bindings array for views found by id rather than by tag;
     * here those are slots 2 and 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363805, 2);
        sViewsWithIds.put(2131362994, 3);
    }

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. The all-ones start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // Binds the card view hierarchy.
    public ContentItemCardBinding6(DataBindingComponent bindingComponent, View rootView) {
        // Four slots are built: slots 0 and 1 hold the card root and the label, whose tags are
        // cleared later, and slots 2 and 3 come from the id table.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Copying and clearing the flags in one locked step means a setItem that runs during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentItem currentItem = this.item;
        String itemTitle = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // label is written, with null text when no item has been set yet.
        if ((dirty & 0x3L) != 0) {
            if (currentItem != null) {
                itemTitle = currentItem.getTitle();
            }
        }
        if ((dirty & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(ContentItem value) {
        this.item = value;
        synchronized(this) {
            // ORed in rather than assigned, so a pending invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 8, the same id that setVariable routes here.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    private ContentItemCardBinding6(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (MaterialCardView) bindings[0],
            (ImageView) bindings[3], (ConstraintLayout) bindings[2], (TextView) bindings[1]);
        this.root.setTag(null);
        this.label.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 8 returns false, so callers can tell the variable was not taken.
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
