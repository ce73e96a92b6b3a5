/*
 * Concrete binding for SearchBarBinding, mapping six views from the root and passing five of them
 * to the parent while keeping the root ConstraintLayout itself. There is no variable or
 * observable, so executeBindings only clears the dirty flag and never touches a view. The
 * constructor's invalidateAll sets the flag and requests one rebind, and hasPendingBindings
 * reports true only until that rebind runs.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SearchBarBinding2 extends SearchBarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The five id entries fill slots 1 to 5 of the bindings array, and slot 0 is left for the
        // root.
        sViewsWithIds.put(2131362995, 1);
        sViewsWithIds.put(2131362352, 2);
        sViewsWithIds.put(2131363899, 3);
        sViewsWithIds.put(2131363888, 4);
        sViewsWithIds.put(2131363424, 5);
    }

    private long mDirtyFlags = -1;
    /**
     * Kept locally because the parent constructor takes no root view argument.
     */
    private final ConstraintLayout mboundView0;

    public SearchBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 6 is the number of array slots: the root plus the five id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed out of numeric order (2, 1, 5, 3, 4) so that each view lands on the
        // matching parent parameter type, and reordering them would fail the casts.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageButton) bindings[1], (ImageView) bindings[5], (ImageView) bindings[3], (EditText) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class uses, and its sole effect is to make
            // hasPendingBindings true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id falls to the default and returns false, so no change ever triggers
        // a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag is all a rebind pass does.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are recognised, so every call reports false.
        return false;
    }
}
