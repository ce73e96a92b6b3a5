/*
 * Binds an info layout with a Barrier and four text views under a ConstraintLayout root, with no
 * variables. The public constructor maps six slots, and the private one casts slots 1 to 5 into
 * the base class's constructor order. The flag methods only report whether the single scheduled
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentInfoBinding extends BarrierTextBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Entries place each view id in a slot; the constructor takes these slots out of order,
        // the Barrier from slot 4 first and then the text views from slots 2, 1, 3 and 5.
        VIEW_IDS.put(2131364539, 1);
        VIEW_IDS.put(2131364501, 2);
        VIEW_IDS.put(2131364557, 3);
        VIEW_IDS.put(2131362102, 4);
        VIEW_IDS.put(2131364562, 5);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ContentInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 6 must equal the root slot plus the five id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private ContentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and setting the root tag happen before invalidateAll, so the
        // first pass is scheduled on a fully set-up binding.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so the pass only resets the flags that invalidateAll
            // raised.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
