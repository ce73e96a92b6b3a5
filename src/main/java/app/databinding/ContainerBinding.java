/*
 * Binds a layout made of only a ConstraintLayout root, with no id table, no included layouts, no
 * variables and no observed fields. mapBindings is asked for a single slot, which holds the root.
 * The constructor keeps that root, clears its tag and calls invalidateAll. The resulting rebind
 * only resets the dirty flags, so the class mainly supplies a binding object and root view for the
 * layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBinding extends BaseBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view needs an id-to-slot entry; the one mapped slot is the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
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
