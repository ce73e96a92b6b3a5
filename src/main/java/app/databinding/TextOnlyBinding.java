/*
 * Binds a layout whose single view, a TextView in slot 0, is also the root, and which has no
 * variables or observed fields. The constructor clears that view's tag, records the root and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. hasPendingBindings reports true until
 * executeBindings clears the flags.
 */
package app.databinding;

import android.view.View;

public class TextOnlyBinding extends SimpleTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * null because the one view is found through the layout's binding tag, not by id.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1;

    public TextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private TextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        // messageText is bindings[0], which is also the root view.
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses; it just marks that a pass is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }
}
