/*
 * Locates a FragmentContainerView and an ImageView inside a root ConstraintLayout and hands all
 * three to FragmentHostBinding7. It declares no variables or expressions. The constructor's
 * invalidateAll schedules one pass, and that pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentHostBinding9 extends FragmentHostBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two child view ids to slots 1 and 2. Slot 0 is the root, so the array has three
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362794, 1);
        sViewsWithIds.put(2131363696, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentHostBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHostBinding9(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (FragmentContainerView) bindings[1],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0]);
        // Clears the root tag that mapBindings used to find it.
        constraintLayout1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next pass runs.
            mDirtyFlags = 0x1L;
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

    /**
     * There is nothing to apply, so resetting the flags is what makes hasPendingBindings return
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
