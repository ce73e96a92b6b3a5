/*
 * Binds a layout whose only mapped view is its root ConstraintLayout and which has no variables,
 * so all binding work comes down to one dirty bit. The constructor maps that single slot, clears
 * the root's tag, stores itself on the root and requests a first pass. executeBindings() then only
 * clears the bit that invalidateAll() set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerLayoutBinding extends BaseDataBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        sViewIds = null;
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public ContainerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array from the root view; with no includes and no id map,
        // nothing else is collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }

    private ContainerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 keeps hasPendingBindings() true until the first pass clears it.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
