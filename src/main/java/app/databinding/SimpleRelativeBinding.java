/*
 * Binds a layout made of a single RelativeLayout root with no variables, included layouts or
 * ID-mapped views, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleRelativeBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Both tables are null, so the one-slot array from mapBindings holds just the root.
        sViewsWithIds = null;
    }

    public SimpleRelativeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SimpleRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 agrees with onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 here is only a nonzero marker; hasPendingBindings tests for zero, not for a
            // particular bit.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every ID is rejected.
        return false;
    }
}
