/*
 * Wraps a card layout whose root is a MaterialCardView, finding an overlay layout and a play icon
 * by id and passing them with the root to the superclass. setItem keeps a ContentItem reference
 * but binds nothing from it. executeBindings only clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class PosterCardBindingImpl extends ContentItemCardBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The overlay takes slot 1 and the play icon slot 2. The constructor passes slot 2 before
        // slot 1 to follow the superclass parameter order.
        sViewsWithIds.put(R.id.layoutOverlay, 1);
        sViewsWithIds.put(R.id.imgPlay, 2);
    }

    public PosterCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PosterCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
        );
        // All bits are set first, then invalidateAll replaces them with 0x2, so the binding
        // reports pending work until its first executeBindings.
        this.mDirtyFlags = -1L;
        // cardView is the root (slot 0), so its plain tag is cleared before setRootTag attaches
        // this binding.
        this.cardView.setTag(null);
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
        return false;
    }


    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, and
     * executeBindings reads nothing from item.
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
        // Every id returns false, so the item is set only through setItem.
        return false;
    }
}
