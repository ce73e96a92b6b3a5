/*
 * Binding for a login form with one included text-input layout; on a full refresh it configures
 * that input's error text, hint, length limits, visibility and input type, all fixed values from
 * resources or literals. The parent class holds the view fields; this class maps the view tree
 * into fourteen slots, hands them over in the parent's parameter order, and forwards invalidation,
 * pending checks, the lifecycle owner and each execution pass to the included binding. Its flags
 * use bit 2 for a full refresh and bit 1 for a change event from the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;

public class LoginFormBinding extends RadioOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEX;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Fourteen slots: the root at 0, the included input binding at 1 and twelve id-mapped
        // views at 2 to 13.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // The input layout is included directly in the root view, slot 0, and its binding is
        // placed in slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_edittextbox"}, new int[]{1}, new int[]{R.layout.layout_edittextbox});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.btnGroup, 2);
        VIEW_ID_INDEX.put(R.id.forgot_password_button, 3);
        VIEW_ID_INDEX.put(R.id.guideline3, 4);
        VIEW_ID_INDEX.put(R.id.login_button, 5);
        VIEW_ID_INDEX.put(R.id.mobile_button, 6);
        VIEW_ID_INDEX.put(R.id.radio_group_layout, 7);
        VIEW_ID_INDEX.put(R.id.radio_password, 8);
        VIEW_ID_INDEX.put(R.id.radio_profile_id, 9);
        VIEW_ID_INDEX.put(R.id.radio_two_way_auth, 10);
        VIEW_ID_INDEX.put(R.id.register_new_account, 11);
        VIEW_ID_INDEX.put(R.id.rootOtp, 12);
        VIEW_ID_INDEX.put(R.id.reg_acc_txt, 13);
    }

    public LoginFormBinding(@NonNull DataBindingComponent component, @NonNull View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 14, INCLUDES, VIEW_ID_INDEX));
    }

    private LoginFormBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Field count 1 reserves the single observed-field slot handled in onFieldChange; the
        // order of these casts must match the parent constructor exactly.
        super(component, rootView, 1, (MaterialButton) bindings[9], (TextInputBinding) bindings[1], (Guideline) bindings[13], (Guideline) bindings[2], (TextView) bindings[4], (ImageView) bindings[12], (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioGroup) bindings[5], (MaterialButton) bindings[10], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[11]);
        // Marks the included binding as contained so its rebind requests go through this binding.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2, the only bit executeBindings acts on for the input
            // settings.
            this.dirtyFlags = 2L;
        }
        // The child is invalidated too, so its views are redrawn with the new settings.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs only after invalidateAll; a child change event (bit 1) does not re-apply these
        // settings.
        if ((dirtyFlags & 2L) != 0) {
            this.toolbarLayout.setError(this.getRoot().getResources().getString(2132017653));
            this.toolbarLayout.setHint(this.getRoot().getResources().getString(2132018257));
            // The length bounds of 1 and 129 and the input type are literals written on every full
            // refresh, overwriting whatever was set on the child before.
            this.toolbarLayout.setMaxLength(129);
            this.toolbarLayout.setVisible(true);
            this.toolbarLayout.setInputType(50);
            this.toolbarLayout.setMinLength(1);
        }
        // Called on every pass so the child flushes its own pending changes even when this binding
        // has none.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onFormFieldChanged((TextInputBinding) object, fieldId);
    }

    private boolean onFormFieldChanged(TextInputBinding binding, int fieldId) {
        // fieldId 0 sets bit 1, and returning true lets the framework schedule a rebind; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
