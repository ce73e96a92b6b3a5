/*
 * Binds one content item's title into a card. setItem() stores the item, marks bit 0x1 dirty and
 * schedules a rebind, and executeBindings() later copies the item's title into titleText.
 * Construction maps five view slots, clears the tags on the two bound views and calls
 * invalidateAll(), so the first pass runs even before an item is set. setVariable() lets generic
 * code reach setItem() through variable id 8, and hasPendingBindings() reports any nonzero dirty
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentTitleBinding2 extends ContentCardBinding8  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Views looked up by id fill slots 2 to 4. Slots 0 and 1 hold the card and the title,
        // which mapBindings() finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363805, 2);
        sViewsWithIds.put(2131362994, 3);
        sViewsWithIds.put(2131363115, 4);
    }
    public ContentTitleBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentTitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there are no observed fields, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[1]
                );
        // The binding tags are no longer needed once the views are mapped, so they are cleared
        // from the views.
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit invalidateAll() sets. executeBindings() tests it together with setItem's 0x1 through mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _contentItem3, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable ContentItem item) {
        // The item is stored before the dirty bit is set, so the next executeBindings() reads the new value.
        this.item = item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A setItem() that lands during this pass
        // therefore leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem item = this.item;
        java.lang.String stringValueOfTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title stays null and titleText is cleared. For example,
                // setItem(null) sets 0x1, 0x1 & 0x3 is nonzero, and setText(titleText, null) runs.
                if (item != null) {
                    stringValueOfTitleText = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueOfTitleText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding does not hold that
        // variable.
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
