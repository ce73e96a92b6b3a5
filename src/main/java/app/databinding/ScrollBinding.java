/*
 * Binding for a layout with a NestedScrollView root and ten child views located by id: text views,
 * two buttons and a constraint layout. It declares no variables, so binding only clears the flag
 * that the constructor's invalidateAll set. The public constructor builds an eleven-slot array,
 * and the private one passes slots 1–10 to LoginScreenBaseBinding in that class's parameter order
 * while keeping slot 0 itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ScrollBinding extends LoginScreenBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root view is found by id; slot 0, the scroll view, is the root and needs no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362325, 1);
        sViewsWithIds.put(2131364147, 2);
        sViewsWithIds.put(2131364238, 3);
        sViewsWithIds.put(2131363473, 4);
        sViewsWithIds.put(2131363472, 5);
        sViewsWithIds.put(2131362045, 6);
        sViewsWithIds.put(2131362044, 7);
        sViewsWithIds.put(2131362043, 8);
        sViewsWithIds.put(2131362201, 9);
        sViewsWithIds.put(2131362209, 10);
    }
    // views
    private final NestedScrollView scrollView;

    // State
    private long mDirtyFlags = -1;

    public ScrollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flag, which makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private ScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, and six TextViews appear together, so the slot order here must
        // match LoginScreenBaseBinding exactly or text views will be crossed.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6],
                (MaterialButton) bindings[9], (MaterialButton) bindings[10], (ConstraintLayout) bindings[1],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        // The root is held here because the superclass takes no parameter for it.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
