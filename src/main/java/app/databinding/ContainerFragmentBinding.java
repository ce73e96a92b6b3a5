/*
 * Maps the root and two id-tagged views into a three-slot array and passes the fragment container,
 * image view and root layout to FragmentContainerBinding7. It has no variables, so executeBindings
 * only clears the dirty flag that invalidateAll set, and hasPendingBindings reports whether that
 * has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ContainerFragmentBinding extends FragmentContainerBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362794, 1);
        viewIds.put(2131363696, 2);
    }

    private long dirtyFlags = -1L;

    public ContainerFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 3 covers the root at slot 0 plus the two ids in viewIds at slots 1 and
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private ContainerFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (FragmentContainerView) bindings[1],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        // setRootTag gets the constructor's View parameter and attaches this binding to it, so the
        // runtime can find the binding from the view. invalidateAll then schedules the first,
        // empty pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given an observable field count of 0, so no field can ever report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
