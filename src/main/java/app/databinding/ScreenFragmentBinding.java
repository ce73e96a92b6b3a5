/*
 * Binds a layout in which a ConstraintLayout holds a FragmentContainerView, an image and a view,
 * with no variables or expressions. The constructor maps four views, clears the root's tag and
 * invalidates once. executeBindings just clears the flag, and after that hasPendingBindings
 * reports false until the next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ScreenFragmentBinding extends FragmentHostBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from view ids, and only the root in slot 0 comes from a tag.
        sViewsWithIds.put(2131364164, 1);
        sViewsWithIds.put(2131362794, 2);
        sViewsWithIds.put(2131363696, 3);
    }

    public ScreenFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScreenFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared without being read because no view depends on it.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Invalidation is the only source of pending work, so a single bit is enough.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
