/*
 * Binds a layout holding a fragment container, an image and a frame layout, with no variables or
 * bound expressions. It only locates its views and keeps the pending-bindings state the base class
 * requires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBindingImpl extends FragmentHostBinding4 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        // There are no included layouts; the three child views are found by id only, at indexes 1
        // to 3.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362409, 1);
        sViewsWithIds.put(2131363699, 2);
        sViewsWithIds.put(2131363696, 3);
    }

    public FragmentContainerBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Four slots: the root at index 0 plus the three id-only views.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentContainerBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a registration to handle.
        super(component, root, 0
        , (FragmentContainerView) bindings[1]
        , (ImageView) bindings[3]
        , (FrameLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag; executeBindings has nothing to apply and just clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted, so every setVariable call returns false.
        return false;
    }
}
