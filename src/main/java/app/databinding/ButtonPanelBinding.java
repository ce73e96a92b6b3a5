/*
 * Concrete binding for a button panel layout without bound variables. Views found by id fill a
 * nine-slot array, and the constructor passes them to SelectionBindingBase in that class's
 * parameter order. A single dirty-flag word tracks whether a rebind is pending: invalidateAll
 * raises it and schedules a pass, executeBindings only lowers it, and setVariable rejects every
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ButtonPanelBinding extends SelectionBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // view ids mapped to their index in the bindings array
        SparseIntArray ids = new SparseIntArray();
        // Eight ids fill indexes 1 to 8; index 0 is left for the root layout.
        sViewsWithIds = ids;
        ids.put(2131363075, 1);
        sViewsWithIds.put(2131363074, 2);
        sViewsWithIds.put(2131364547, 3);
        sViewsWithIds.put(2131364509, 4);
        sViewsWithIds.put(2131364384, 5);
        sViewsWithIds.put(2131362219, 6);
        sViewsWithIds.put(2131364418, 7);
        sViewsWithIds.put(2131363747, 8);
    }

    public ButtonPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ButtonPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are passed out of array order to fit the base constructor. The button is slot 6,
        // and the two ImageView arguments come from slots 2 and 1.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3]);
        // All bits are set only until invalidateAll below replaces the word with bit 4.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared once mapping is done; setRootTag then records this binding on the
        // root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit; executeBindings clears it without reading it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables to apply, so the pass consists of lowering the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is checked under the lock shared with the writers; any nonzero value means a
        // pass is still due.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are handled; each call returns false.
        return false;
    }
}
