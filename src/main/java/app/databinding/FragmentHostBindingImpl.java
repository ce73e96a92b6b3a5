/*
 * Binds a host layout made of a root ConstraintLayout, a FragmentContainerView and an ImageView,
 * with no layout variables. The constructor maps three slots, passes them to the superclass and
 * calls invalidateAll(). executeBindings() only clears mDirtyFlags, so a binding pass never
 * changes a view, and hasPendingBindings() stays true only until then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

/**
 * Databinding implementation for the fragment host container.
 */
public class FragmentHostBindingImpl extends FragmentHostBinding11 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and these ids fill slots 1 and 2; that matches the casts in the
        // constructor and the count of 3 given to mapBindings().
        SparseIntArray views = new SparseIntArray();
        views.put(R.id.fragment_container_view, 1);
        views.put(R.id.imageView, 2);
        sViewsWithIds = views;
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() pass.
     */
    private long mDirtyFlags = -1;

    public FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.fragment.app.FragmentContainerView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Only the root's tag is cleared; the other two views are reached through their ids.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no data variables, this bit only marks a pass as pending; executeBindings() clears it without
     * touching any view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, since numBindings is 0, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }
}
