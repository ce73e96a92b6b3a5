/*
 * Holds the views of a layout with a fragment container, an image and a root ConstraintLayout, and
 * has no variables or expressions to bind. The dirty flag only records that a pass is pending:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContainerBinding6 extends FragmentContainerBinding5 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 1 and 2 of the three-slot bindings array; slot 0 is the ConstraintLayout.
        sViewsWithIds.put(2131363696, 1);
        sViewsWithIds.put(2131362794, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentContainerBinding6(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentContainerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // initialize
        this.root.setTag(null);
        setRootTag(view);
        // This leaves one pending pass; the pass changes no view, but hasPendingBindings returns
        // true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag under the lock is all a pass does here; afterwards hasPendingBindings
        // returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
