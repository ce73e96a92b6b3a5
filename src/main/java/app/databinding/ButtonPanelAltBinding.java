/*
 * Concrete binding for a button panel layout that has no bound variables. It maps views by id into
 * an eight-slot array and hands them to SelectionBindingBase, then tracks pending work in a single
 * dirty-flag word. invalidateAll sets the flag and requests a rebind, executeBindings only clears
 * it, and setVariable accepts nothing, so the binding's work is limited to view lookup.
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

public class ButtonPanelAltBinding extends SelectionBindingBase {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // view ids mapped to their index in the bindings array
        SparseIntArray ids = new SparseIntArray();
        // Slot 0 is absent from this map and is read back as the root layout in the constructor.
        sViewsWithIds = ids;
        ids.put(2131363074, 1);
        sViewsWithIds.put(2131364547, 2);
        sViewsWithIds.put(2131364509, 3);
        sViewsWithIds.put(2131364384, 4);
        sViewsWithIds.put(2131362219, 5);
        sViewsWithIds.put(2131364418, 6);
        sViewsWithIds.put(2131363747, 7);
    }

    public ButtonPanelAltBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 for the root plus indexes 1 to 7 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ButtonPanelAltBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third view argument is null, so the base class gets no second ImageView from this
        // layout. Array indexes are reordered to match the base constructor's parameter order, for
        // example the button is slot 5.
        super(bindingComponent, view, 0, (MaterialButton) bindings[5], (ImageView) bindings[1], null, (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits are set until invalidateAll below narrows the word to the full-rebind bit 4.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view so it can be looked up from the view.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only flag this class sets; any nonzero value makes hasPendingBindings
            // return true.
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
        // Nothing is bound from variables, so a pass only clears the pending flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write with.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
