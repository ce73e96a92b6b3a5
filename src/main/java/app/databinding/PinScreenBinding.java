/*
 * Binds a PIN-entry screen whose only dynamic part is the included OTP input binding, itemHolder.
 * This binding sets no values of its own. It observes itemHolder as field 0, forwards lifecycle
 * owner and invalidation to it, and counts its pending work as its own. Each executeBindings
 * clears the local bits and runs the child's bindings.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

public class PinScreenBinding extends ContentGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    @SuppressLint("RestrictedApi")
    private static final SparseIntArray viewIndexes;

    static {
        // 13 is the slot count; the include record places "layout_pin_view" at slot 2 under root
        // index 0.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0, new String[]{"layout_pin_view"}, new int[]{2}, new int[]{2131558792});
        viewIndexes = new SparseIntArray();
        // Views found by id fill slots 1 and 3 to 12; slot 0 is the root and slot 2 is the
        // included layout.
        viewIndexes.put(2131364164, 1);
        viewIndexes.put(2131362903, 3);
        viewIndexes.put(2131362902, 4);
        viewIndexes.put(2131363133, 5);
        viewIndexes.put(2131364364, 6);
        viewIndexes.put(2131364525, 7);
        viewIndexes.put(2131362220, 8);
        viewIndexes.put(2131362180, 9);
        viewIndexes.put(2131362859, 10);
        viewIndexes.put(2131362181, 11);
        viewIndexes.put(2131362199, 12);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public PinScreenBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewIndexes));
    }

    private PinScreenBinding(DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included itemHolder binding; the
        // parameter order differs from the slot order, so each cast follows its slot.
        super(bindingComponent, view, 1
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
                , (TextView) bindings[7]);

        // Registering the child makes it part of this binding's rebind and lifecycle handling.
        setContainedBinding(itemHolder);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 child changed, 0x2 full rebind.
            dirtyFlags = 2L;
        }

        // Invalidating the child too makes the next pass rebind the PIN view fully.
        itemHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending child bindings count as pending here, so waiting on this screen covers the PIN
        // view as well.
        if (itemHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePinView((OtpInputBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwarding the owner lets LiveData bound inside the PIN view observe with the same
        // lifecycle.
        itemHolder.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangePinView(OtpInputBinding PinView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // This only schedules a pass; the pass itself just reruns the child's bindings.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The child's bindings are run on every pass, whichever bit caused the pass.
        executeBindingsOn(itemHolder);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Declares no variables, so every id returns false.
        return false;
    }
}
