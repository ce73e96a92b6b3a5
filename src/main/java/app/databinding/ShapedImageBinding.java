/*
 * Binds a shaped-image layout that has no bound expressions. It looks up a root ConstraintLayout,
 * a shapeable image and a plain image, and hands them to ImageCardBinding5. executeBindings only
 * clears the dirty flags, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Generated binding helper for shaped image layouts.
 */
public class ShapedImageBinding extends ImageCardBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views found by id fill slots 1 and 2; slot 0 is the root, whose tag is cleared in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363171, 1);
        sViewsWithIds.put(2131363136, 2);
    }

    /**
     * Nonzero means a binding pass is pending. invalidateAll sets it to 1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    // Binds the shaped-image view hierarchy.
    public ShapedImageBinding(DataBindingComponent bindingComponent, View rootView) {
        // Three slots: the root plus the two views from the id table.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    private ShapedImageBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 2 feeds the ShapeableImageView parameter and slot 1 the ImageView parameter, the
        // reverse of their id-table order.
        super(bindingComponent, rootView, 0, (ConstraintLayout) bindings[0],
            (ShapeableImageView) bindings[2], (ImageView) bindings[1]);
        this.root.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // False for every id, since no variable is bound here.
        return false;
    }
}
