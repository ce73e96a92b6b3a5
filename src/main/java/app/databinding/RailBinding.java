/*
 * Binds a rail layout made of a ConstraintLayout root and a ClickableRecyclerView, with no
 * variables. The constructor maps two slots, passes the list and the root to the base class and
 * schedules one pass. That pass only clears the dirty flags, so the list's contents are not set by
 * this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.ClickableRecyclerView;

public class RailBinding extends ClickableListBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362079, 1);
    }

    private long mDirtyFlags = -1L;

    public RailBinding(DataBindingComponent bindingComponent, View root) {
        // 2 must equal the root slot plus the one id-mapped slot, which holds the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private RailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ClickableRecyclerView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // The root's tag is cleared after mapping, and the root is tied to this binding before the
        // first pass is scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false because no observable fields are registered; the local field count given
        // to the base class is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
