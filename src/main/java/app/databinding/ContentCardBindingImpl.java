/*
 * Wraps a card layout whose root is a MaterialCardView, finding two child views by id and passing
 * them with the root to the superclass. setItem keeps a ContentItem reference, but nothing is
 * bound from it. executeBindings only resets the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentCardBindingImpl extends ContentItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fills slots 1 and 2 of the three-slot array. Slot 0 is the root card, which the
        // constructor passes as the MaterialCardView.
        sViewsWithIds.put(2131362798, 1);
        sViewsWithIds.put(R.id.imgContent, 2);
    }

    public ContentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // cardView is the root (slot 0), so this clears the root's plain tag before setRootTag
        // stores the binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the single 0x2 bit until
            // executeBindings clears it.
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
        return false;
    }


    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from item.
     */
    @Override
    public void setItem(@Nullable ContentItem item) {

        this.item = item;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so the item reaches this binding only through setItem, not
        // by variable id.
        return false;
    }
}
