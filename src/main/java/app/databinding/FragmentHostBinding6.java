/*
 * Holds the views of a fragment-host layout and binds no data. It accepts no variables and tracks
 * no observable fields, and its executeBindings only clears the dirty bits. invalidateAll sets bit
 * 0x1 and requests a rebind. The only effect of that rebind is that hasPendingBindings turns false
 * afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentHostBinding6 extends FragmentContainerBinding8 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The puts map three view ids to slots 1 to 3, which the private
        // constructor casts to a plain View, the fragment container and an image view; slot 0 is
        // the root layout.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131364164, 1);
        FragmentHostBinding6.sViewsWithIds.put(2131362794, 2);
        FragmentHostBinding6.sViewsWithIds.put(2131363696, 3);
    }

    private long dirtyFlags;

    public FragmentHostBinding6(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, FragmentHostBinding6.sIncludes, FragmentHostBinding6.sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses, and it stands for a full refresh.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so the pass just clears the bits under the lock.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    private FragmentHostBinding6(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // localFieldCount 0, so nothing observable is tracked and onFieldChange returns false.
        super(bindingComponent, view, 0, (FragmentContainerView)array[2], (ImageView)array[3], (ConstraintLayout)array[0], (View)array[1]);
        // -1 is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted; every call returns false without storing anything.
        return false;
    }
}
