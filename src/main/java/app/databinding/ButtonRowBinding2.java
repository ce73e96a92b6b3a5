/*
 * Binding for a layout with a RelativeLayout root and four views found by id; it declares no
 * variables, so a binding pass only clears the dirty state. The public constructor asks
 * mapBindings for a five-slot view array. The private constructor hands slots 1–4 to
 * ButtonTextBinding2, keeps slot 0 as the root, and then calls invalidateAll to schedule the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ButtonRowBinding2 extends ButtonTextBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
     * which needs no id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363201, 1);
        sViewsWithIds.put(2131364547, 2);
        sViewsWithIds.put(2131364387, 3);
        sViewsWithIds.put(2131362211, 4);
    }
    // views
    private final RelativeLayout rootLayout;

    // State
    private long mDirtyFlags = -1;

    public ButtonRowBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
        // There is nothing to bind, so a pass only clears the bit that invalidateAll set, and
        // hasPendingBindings reports false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private ButtonRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow ButtonTextBinding2's parameter order; slots 3
        // and 2 are both TextViews, so swapping them would still compile but would bind the wrong
        // view.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (ImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root layout once mapBindings has already located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
