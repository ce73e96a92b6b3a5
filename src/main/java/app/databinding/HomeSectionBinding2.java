/*
 * Concrete data binding that maps a home section layout into the views declared by
 * ButtonTextBaseBinding. The layout has no binding expressions and no variables. The dirty flag
 * only records that a first pass is owed, and executeBindings clears it without touching any view.
 * All views except the root are resolved by resource id through sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class HomeSectionBinding2 extends ButtonTextBaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public HomeSectionBinding2(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: slot 0 is the root layout, and slots 1 to 10 are all resolved from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private HomeSectionBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The trailing null fills a base constructor parameter that has no matching view in this
        // layout.
        super(bindingComponent, view, 0, (MaterialButton) objArr[9], (ConstraintLayout) objArr[3], (Guideline) objArr[2], (Guideline) objArr[1], (ImageView) objArr[4], (ConstraintLayout) objArr[0], (RecyclerView) objArr[7], (TextView) objArr[10], (TextView) objArr[6], (TextView) objArr[8], (TextView) objArr[5], null);

        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it simply marks the binding as pending until
                // executeBindings clears it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions need evaluating, so binding only clears the flag, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362905, 1);
        sViewsWithIds.put(2131362898, 2);
        sViewsWithIds.put(2131362325, 3);
        sViewsWithIds.put(2131363074, 4);
        sViewsWithIds.put(2131364547, 5);
        sViewsWithIds.put(2131364510, 6);
        sViewsWithIds.put(2131363861, 7);
        sViewsWithIds.put(2131364511, 8);
        sViewsWithIds.put(2131362191, 9);
        sViewsWithIds.put(2131364418, 10);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
