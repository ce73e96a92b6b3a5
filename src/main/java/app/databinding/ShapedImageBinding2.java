/*
 * Locates a ConstraintLayout root with an ImageView, a ShapeableImageView and two TextViews and
 * passes all five to ShapeImageBinding3. No values are bound. invalidateAll sets bit 0x2 and
 * requests a pass, and executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ShapedImageBinding2 extends ShapeImageBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 1 to 4. Slot 0 is the root container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363193, 1);
        sViewsWithIds.put(2131363157, 2);
        sViewsWithIds.put(2131364547, 3);
        sViewsWithIds.put(2131364372, 4);
    }

    private long mDirtyFlags = -1L;

    public ShapedImageBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShapedImageBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 2 is passed before slot 1 and slot 4 before slot 3, following ShapeImageBinding3's
        // parameter order.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ShapeableImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, resetting the flags is all this pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
