/*
 * Maps a layout of six edit texts inside a root constraint layout. It has no variables or
 * expressions, so rebinding only clears the dirty flag. The constructor unpacks the seven slots
 * returned by mapBindings and hands the edit texts to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditTextGroupBinding extends SixInputFieldsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // No included layouts; the six field ids map to slots 1 through 6, in the order they are
        // passed to the superclass.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362606, 1);
        sViewsWithIds.put(2131362607, 2);
        sViewsWithIds.put(2131362608, 3);
        sViewsWithIds.put(2131362609, 4);
        sViewsWithIds.put(2131362610, 5);
        sViewsWithIds.put(2131362611, 6);
    }

    public EditTextGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EditTextGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that mapBindings has located it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it makes hasPendingBindings report work until the first pass
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; resetting the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
