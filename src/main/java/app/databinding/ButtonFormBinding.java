/*
 * Concrete binding for a form layout with no bound variables. It resolves seven view slots through
 * mapBindings, passes six of them to InputFieldBinding and keeps slot 0 as its root. The
 * dirty-flag cycle runs as usual, but executeBindings has nothing to apply, so each rebind only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ButtonFormBinding extends InputFieldBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray viewIdsMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public ButtonFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewIdsMap));
    }

    static {
        sIncludes = null;
        (viewIdsMap = new SparseIntArray()).put(2131362353, 1);
        ButtonFormBinding.viewIdsMap.put(2131363126, 2);
        ButtonFormBinding.viewIdsMap.put(2131364550, 3);
        ButtonFormBinding.viewIdsMap.put(2131362595, 4);
        ButtonFormBinding.viewIdsMap.put(2131362172, 5);
        ButtonFormBinding.viewIdsMap.put(2131363080, 6);
    }

    private ButtonFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((MaterialButton)bindings[5]), ((ConstraintLayout)bindings[1]), ((EditText)bindings[4]), ((ImageView)bindings[6]), ((ImageView)bindings[2]), ((TextView)bindings[3]));
        // -1 marks every bit dirty for the moment. invalidateAll runs last, narrows the flags to 4
        // and requests the first rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so data-binding lookups from the root view can find it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock the writers use, so a concurrent invalidateAll
            // is seen.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
