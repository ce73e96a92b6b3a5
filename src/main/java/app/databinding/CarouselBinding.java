/*
 * Binds one nullable Boolean, set through setSelected or variable id 90, to the auto-scroll switch
 * of the carousel pager. The setter records bit 0x1 in dirtyFlags and requests a rebind, while
 * invalidateAll records 0x2 for a full refresh. executeBindings later takes and clears those bits
 * under the object lock. When either bit is present, it pushes the resulting auto-scroll state to
 * the pager. The layout has no observed fields, so onFieldChange returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.InfiniteViewPager2;
import com.torlalin.binge.customviews.dotview.DotView;

public class CarouselBinding extends DotPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The two puts map view ids to binding-array slots 2 and 3, which the
        // private constructor casts to the constraint layout and the dot view.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131362317, 2);
        CarouselBinding.sViewsWithIds.put(2131362540, 3);
    }

    /**
     * Bit 0x1 means the selected value changed and 0x2 means a full refresh; every read and write
     * takes the object lock.
     */
    private long dirtyFlags;
    private final ConstraintLayout root;

    public CarouselBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the inflated view into a four-slot array that the private constructor
        // unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, CarouselBinding.sIncludes, CarouselBinding.sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: a full refresh replaces any pending bits, because mask 3 in
            // executeBindings covers both.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setSelected(final Boolean selected) {
        // The value is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 90 is the same id that setVariable routes to this method.
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing happen in one locked step, so a setter that runs during binding
        // sets a fresh bit and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean selectionPresent = false;
        Boolean selected = this.mSelected;
        // Mask 3 matches when the selected value changed (0x1) or a full refresh is pending (0x2).
        long runtimeFlags = dirtyFlags & 3L;

        if (runtimeFlags != 0L) {
            selectionPresent = selected != null;
            if (runtimeFlags != 0L) {
                dirtyFlags |= selectionPresent ? 8L : 4L;
            }
        }

        // Auto-scroll stays on when no value is bound.
        boolean autoScroll = (dirtyFlags & 3L) != 0L && ViewDataBinding.safeUnbox(selectionPresent ? selected : Boolean.TRUE);

        if ((dirtyFlags & 3L) != 0L) {
            // Example: setSelected(false) leaves dirty 0x1, selectionPresent true and autoScroll
            // false, so the pager gets setAutoScroll(false).
            this.pager.setAutoScroll(autoScroll);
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

    private CarouselBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ConstraintLayout) array[2], (DotView) array[3], (InfiniteViewPager2) array[1]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 0x2.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate the view.
        this.pager.setTag(null);
        this.root = (ConstraintLayout) array[0];
        this.root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and stores nothing. A value that is not a Boolean fails the
        // cast with ClassCastException.
        if (90 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
