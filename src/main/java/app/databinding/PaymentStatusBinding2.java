/*
 * Binds a payment status screen that stacks three included layouts, for the processing, failed and
 * success states, over one image. It has no variables of its own. Its work is to pass
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings on to the three child
 * bindings. Each child is observed as a local field, so a change in any child marks that child's
 * own dirty bit and schedules a rebind of this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PaymentStatusBinding2 extends ServiceTilesBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        IncludedLayouts layouts = new IncludedLayouts((int) 5);
        includedLayouts = layouts;
        // Root slot 0 includes three layouts, at slots 1, 2 and 3 in the order processing, failed,
        // success.
        layouts.setIncludes(0, new String[]{"layout_payment_processing", "layout_payment_failed", "layout_payment_success"}, new int[]{1, 2, 3}, new int[]{2131558789, 2131558788, 2131558790});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362098, (int) 4);
    }

    public PaymentStatusBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private PaymentStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1 and 3 are cast to DialogButtonsBinding, GroupedTextBinding and
        // OfferDialogBinding. Each cast must match the layout included at that slot.
        // localFieldCount 3 gives one observed field per include.
        super(bindingComponent, root, 3, (ImageView) bindings[4], (DialogButtonsBinding) bindings[2], (GroupedTextBinding) bindings[1], (OfferDialogBinding) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.firstTile);
        setContainedBinding(this.secondTile);
        setContainedBinding(this.thirdTile);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the invalidate-all bit. Bits 1, 2 and 4 belong to the three observed
            // children.
            this.dirtyFlags = 8;
        }
        // The children are invalidated too, so a full refresh reaches their views and not only
        // this binding's.
        this.secondTile.invalidateAll();
        this.firstTile.invalidateAll();
        this.thirdTile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work while any child still has unexecuted bindings. The
        // checks stop at the first child that has some.
        if (this.secondTile.hasPendingBindings()) {
            return true;
        }
        if (this.firstTile.hasPendingBindings()) {
            return true;
        }
        if (this.thirdTile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same lifecycle owner as this binding.
        this.secondTile.setLifecycleOwner(lifecycleOwner);
        this.firstTile.setLifecycleOwner(lifecycleOwner);
        this.thirdTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 each go to one handler. Any other id reports no change.
        if (localFieldId == 0) {
            return onProcessingChanged((DialogButtonsBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onFailedChanged((GroupedTextBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onSuccessChanged((OfferDialogBinding) object, fieldId);
    }

    private boolean onProcessingChanged(DialogButtonsBinding processing, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the bit. Returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onFailedChanged(GroupedTextBinding failed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onSuccessChanged(OfferDialogBinding success, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view in this layout reads the flags, so they are just cleared before each child
            // runs its own pending bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.secondTile);
        executeBindingsOn(this.firstTile);
        executeBindingsOn(this.thirdTile);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
