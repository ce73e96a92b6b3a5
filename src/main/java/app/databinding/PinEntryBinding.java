/*
 * Binds a PIN entry screen that embeds another binding for the PIN input and has no variables of
 * its own. The included OtpInputBinding is registered as a contained binding, and invalidation,
 * pending-state checks, execution and the lifecycle owner all pass through to it. A change
 * reported by the child marks this binding dirty. This binding's own pass only clears its flags
 * and runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

public class PinEntryBinding extends ContentGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PinEntryBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: slot 0 is the root, slot 2 holds the child binding built from the
        // include entry, and the others come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PinEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding has one local field slot, which onFieldChange handles as id 0 for the
        // included binding.
        super(bindingComponent, root, 1
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (MaterialButton) bindings[8]
                , (OtpInputBinding) bindings[2]
                , (Group) bindings[10]
                , (Guideline) bindings[4]
                , (Guideline) bindings[3]
                , (ImageView) bindings[5]
                , (View) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Makes the child report to this binding, so the child's rebind requests go through this
        // one.
        this.setContainedBinding(this.itemHolder);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidates the child too, so one full rebind refreshes both.
        itemHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (itemHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPinFieldChanged((OtpInputBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPinFieldChanged(OtpInputBinding pinField, int fieldId) {
        switch (fieldId) {
            // Only field id 0 raises bit 0x1 and reports a change; other ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run within this pass.
        executeBindingsOn(itemHolder);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child observes the same lifecycle.
        itemHolder.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // There is one include: the layout named layout_pin_view, placed inside the view at slot 0
        // and stored in slot 2 as a binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
                , new String[]{"layout_pin_view"}
                , new int[]{2}
                , new int[]{2131558792});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364164, 1);
        sViewsWithIds.put(2131362903, 3);
        sViewsWithIds.put(2131362902, 4);
        sViewsWithIds.put(2131363133, 5);
        sViewsWithIds.put(2131364364, 6);
        sViewsWithIds.put(2131364525, 7);
        sViewsWithIds.put(2131362220, 8);
        sViewsWithIds.put(2131362180, 9);
        sViewsWithIds.put(2131362859, 10);
        sViewsWithIds.put(2131362181, 11);
        sViewsWithIds.put(2131362199, 12);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
