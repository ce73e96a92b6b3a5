/*
 * Hosts three included layouts and one image inside a root and binds no values of its own. The
 * constructor registers each include as a contained binding, after which invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings fan out to all three. A change
 * reported by an include at field id 0 only sets that include's dirty bit; executeBindings reads
 * no bits and re-executes all three includes each time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PaymentStatusBinding extends ServiceTilesBinding {

    /**
     * Five slots: slot 0 is the root, slots 1 to 3 receive the three includes in the order named,
     * and slot 4 holds the id-tagged image.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0,
                new String[] {"layout_payment_processing", "layout_payment_failed", "layout_payment_success"},
                new int[] {1, 2, 3},
                new int[] {2131558789, 2131558788, 2131558790});
        sViewsWithIds.put(2131362098, 4);
    }

    /**
     * Kept here because the superclass constructor receives no root view; its tag is cleared once
     * during construction.
     */
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public PaymentStatusBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private PaymentStatusBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 3,
                (ImageView) bindings[4],
                (DialogButtonsBinding) bindings[2],
                (GroupedTextBinding) bindings[1],
                (OfferDialogBinding) bindings[3]);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setContainedBinding(firstTile);
        setContainedBinding(secondTile);
        setContainedBinding(thirdTile);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Local field id 0 routes here and sets bit 0x1; the handlers for ids 1 and 2 set 0x2 and 0x4
     * in the same way.
     */
    private boolean onChangeProcessingState(DialogButtonsBinding binding, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeFailedState(GroupedTextBinding binding, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSuccessState(OfferDialogBinding binding, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit and 0x1 to 0x4 belong to the three includes;
            // executeBindings tests none of them.
            mDirtyFlags = 8L;
        }
        secondTile.invalidateAll();
        firstTile.invalidateAll();
        thirdTile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Any include with pending work makes the whole binding pending, even when this binding's
        // flags are zero.
        if (secondTile.hasPendingBindings()) return true;
        if (firstTile.hasPendingBindings()) return true;
        if (thirdTile.hasPendingBindings()) return true;
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object binding, int fieldId) {
        // Each cast assumes the include type registered at that local id; an id outside 0 to 2 is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeProcessingState((DialogButtonsBinding) binding, fieldId);
            case 1:
                return onChangeFailedState((GroupedTextBinding) binding, fieldId);
            case 2:
                return onChangeSuccessState((OfferDialogBinding) binding, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        secondTile.setLifecycleOwner(lifecycleOwner);
        firstTile.setLifecycleOwner(lifecycleOwner);
        thirdTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because no view here depends on a particular
        // bit; the includes then bind in the fixed order secondTile, firstTile, thirdTile.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(secondTile);
        ViewDataBinding.executeBindingsOn(firstTile);
        ViewDataBinding.executeBindingsOn(thirdTile);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
