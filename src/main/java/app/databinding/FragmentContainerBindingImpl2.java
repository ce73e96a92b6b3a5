/*
 * Concrete binding with no variables for a root ConstraintLayout holding a plain View, a
 * FragmentContainerView and an ImageView. The constructor maps the four views, hands them to the
 * base class and marks one full rebind. executeBindings only clears that mark, because no view
 * takes data.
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

public class FragmentContainerBindingImpl2 extends FragmentHostBinding10 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // Slots 1 to 3 are filled from these ids, and slot 0 is the root.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131364164, 1);
        VIEW_ID_MAP.put(2131362794, 2);
        VIEW_ID_MAP.put(2131363696, 3);
    }
    private long dirtyFlags = -1L;

    public FragmentContainerBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private FragmentContainerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (FragmentContainerView)views[2], (ImageView)views[3], (ConstraintLayout)views[0], (View)views[1]);
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass just clears the pending flag.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There are no variables, so every id is rejected and the value ignored.
        return false;
    }
}
