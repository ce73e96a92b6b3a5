/*
 * Drives the auto-scroll setting of an InfiniteViewPager2 from one nullable Boolean. The
 * constructor gets its views from a four-slot array built by mapBindings, clears their tags and
 * calls invalidateAll, so the first pass applies the value. setActive stores the value, marks bit
 * 0x1 and requests a rebind. executeBindings takes and clears the dirty bits under the lock, then
 * sets auto scroll when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.InfiniteViewPager2;
import com.torlalin.binge.customviews.dotview.DotView;

public class BannerBinding extends DotViewPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each entry sends the view with that id to the given slot of the mapBindings array; slots
        // 2 and 3 feed the ConstraintLayout and DotView arguments of the super constructor.
        viewIdMap.put(2131362317, 2);
        viewIdMap.put(2131362540, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means active changed and bit 0x2 asks for a full rebind; every read and write holds
     * the lock on this.
     */
    private long dirtyFlags;

    public BannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private BannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                          @NonNull Object[] bindings) {
        super(bindingComponent, root, 0 , (ConstraintLayout) bindings[2], (DotView) bindings[3],
                (InfiniteViewPager2) bindings[1]);
        // -1 marks every bit dirty until invalidateAll replaces it a few lines below.
        this.dirtyFlags = -1L;
        this.viewPager.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by 0x2, which
            // executeBindings handles like a change to active because it tests the mask 0x3.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActive(@Nullable Boolean active) {
        this.mActive = active;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setActive that arrives during the pass
            // marks a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean active = this.mActive;
        boolean DotViewActive = false;
        boolean activeBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // This is a null check, not the value: for Boolean.FALSE it is true and the pager gets
            // false, while for null it is false and the pager gets true.
            activeBoolean = active != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (activeBoolean) {
                    dirtyFlags |= 0x8L;
                }else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing value counts as auto scroll on
            DotViewActive = ViewDataBinding.safeUnbox(activeBoolean ? active : true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewPager.setAutoScroll(DotViewActive);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout does not take that variable.
        if (90 == variableId) {
            setActive((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
