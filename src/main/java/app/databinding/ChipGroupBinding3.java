/*
 * Binds a layout holding a horizontal scroll view, a ChipGroup, a RecyclerView and a TextView, and
 * it takes no variables and observes nothing, so a binding pass only clears the dirty flag. The
 * constructor finds the views through mapBindings, hands them to ChipGroupBinding2 and marks the
 * binding dirty so that one pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public class ChipGroupBinding3 extends ChipGroupBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * The constructor's invalidateAll replaces this all-ones value; only zero versus nonzero is
     * ever tested.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view ID maps to a slot in the five-slot array, and these four IDs take slots 1 to
        // 4. Slot 0 is the view passed as contentLayout.
        sViewsWithIds.put(2131363757, 1);
        sViewsWithIds.put(2131362146, 2);
        sViewsWithIds.put(2131362305, 3);
        sViewsWithIds.put(2131363754, 4);
    }

    public ChipGroupBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChipGroupBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HorizontalScrollView) bindings[2]
                , (ChipGroup) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag is the only way hasPendingBindings goes back to
        // false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
