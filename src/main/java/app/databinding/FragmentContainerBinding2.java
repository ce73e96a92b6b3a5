/*
 * Concrete binding for a frame that hosts a FragmentContainerView, a FrameLayout and an ImageView,
 * with no bound variables. mapBindings fills four slots from the id map, with the root in slot 0,
 * and the other views go to FragmentHostBinding2. The dirty-flag cycle only clears flags because
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding2 extends FragmentHostBinding2 {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final FrameLayout rootLayout;

    public FragmentContainerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131362408, 1);
        FragmentContainerBinding2.sViewsWithIds.put(2131363699, 2);
        FragmentContainerBinding2.sViewsWithIds.put(2131363696, 3);
    }

    private FragmentContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((FragmentContainerView)bindings[1]), ((ImageView)bindings[3]), ((FrameLayout)bindings[2]));
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables. Any nonzero value makes
            // hasPendingBindings return true.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock as the writes, so it sees the latest invalidateAll.
        synchronized (this) {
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
        // Clearing the flags is the whole rebind, since no view takes a bound value.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
