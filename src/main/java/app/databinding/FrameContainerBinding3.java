/*
 * Binds a layout made of a single FrameLayout with no variables and no observed fields.
 * mapBindings fills a one-slot array whose slot 0 is the root, which the superclass receives as
 * container. invalidateAll marks the binding dirty and executeBindings only clears the flags, so
 * hasPendingBindings is false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding3 extends FrameLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because no view is looked up by id; the root is the only mapped view.
     */
    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags;

    public FrameContainerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    private FrameContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindingLayouts) {
        super(bindingComponent, root, 0, (FrameLayout) bindingLayouts[0]
        );

        dirtyFlags = -1L;

        container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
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
