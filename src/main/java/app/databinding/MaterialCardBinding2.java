/*
 * Binding for a card layout with no variables: it maps four views, passes three of them to
 * ImageCardBinding8 and keeps the root MaterialCardView itself. setVariable accepts nothing and
 * executeBindings only clears the dirty flags, so after construction the binding's only effect is
 * the view lookup.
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

public class MaterialCardBinding2 extends ImageCardBinding8  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final MaterialCardView cardView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys pair with slots 1 to 3 of the four-element array from mapBindings; slot 0, cast to
        // MaterialCardView below, is not listed here.
        sViewsWithIds.put(2131363513, 1);
        sViewsWithIds.put(2131363117, 2);
        sViewsWithIds.put(2131364204, 3);
    }

    public MaterialCardBinding2(
            DataBindingComponent component,
            View view) {
        this(
                component,
                view,
                ViewDataBinding.mapBindings(
                        component,
                        view,
                        4,
                        sIncludes,
                        sViewsWithIds));
    }

    private MaterialCardBinding2(
            DataBindingComponent component,
            View view,
            Object[] objects) {
        super(
                component,
                view,
                0,
                (ImageView) objects[2],
                (ConstraintLayout) objects[1],
                (TextView) objects[3]);
        this.cardView = (MaterialCardView) objects[0];
        // The root card's tag is cleared after mapBindings has used it, and setRootTag then links
        // the view back to this binding.
        this.cardView.setTag(
                null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes hasPendingBindings report true until executeBindings resets the flags to
            // 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * No variable id is accepted, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
