/*
 * Binds a layout with a ConstraintLayout root, rootLayout, around one ShapeableImageView, and it
 * has no variables. mapBindings fills two slots: the root at 0 and the image at 1 from the
 * one-entry id table. After clearing the root's tag, the constructor calls invalidateAll, which
 * sets bit 1 and asks for a rebind. executeBindings has nothing to apply and only resets the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ShapeImageBinding extends ShapeImageLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363604, 1);
    }

    public ShapeImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShapeImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[1]);
        // Every bit is set here until invalidateAll, at the end of this constructor, replaces the
        // value with 1.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed (the super call passes a count of 0), so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
