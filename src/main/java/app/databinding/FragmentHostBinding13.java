/*
 * Binding for a layout whose root is a FrameLayout holding a fragment container view and an image
 * view, both located by id. It declares no variables, so executeBindings only clears the dirty
 * flag that the constructor's invalidateAll set. FragmentHostBinding12 receives the three views in
 * its constructor's positional order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentHostBinding13 extends FragmentHostBinding12  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The container is slot 1 and the image is slot 2; the root FrameLayout is slot 0, so
        // mapBindings is asked for three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362794, 1);
        sViewsWithIds.put(2131363696, 2);
    }

    // State
    private long mDirtyFlags = -1;

    public FragmentHostBinding13(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
        // With no variables there is nothing to apply, so a pass only resets the flag and
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private FragmentHostBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1], (FrameLayout) bindings[0],
                (ImageView) bindings[2]);
        // Clears the root's binding tag after mapping.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
