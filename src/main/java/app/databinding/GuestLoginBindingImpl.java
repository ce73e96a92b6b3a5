/*
 * Binds a guest login screen whose root ConstraintLayout includes a header layout and an OTP
 * layout, with guidelines and several text views found by id. It has no variables or expressions
 * of its own. executeBindings only clears its flags and runs the two included bindings.
 * Invalidation, pending-binding checks and the lifecycle owner are forwarded to both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

@SuppressWarnings("unchecked")
public class GuestLoginBindingImpl extends BaseBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Nine slots: 0 is the root, its includes fill 1 (header) and 2 (OTP view), and the
        // view-id map places the untagged views in slots 3 to 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"layout_header_guest_login", "layout_otp_view"}, new int[]{1, 2}, new int[]{R.layout.layout_header_guest_login, R.layout.layout_otp_view});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.guideline_start, 3);
        viewIdMap.put(R.id.guideline_end, 4);
        viewIdMap.put(R.id.otp_message, 5);
        viewIdMap.put(R.id.resend_otp_text, 6);
        viewIdMap.put(R.id.timer_text, 7);
        viewIdMap.put(R.id.input_email, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GuestLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private GuestLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding. Views are passed in the super constructor's
        // order, not slot order. For example, the end guideline in slot 4 comes before the start
        // guideline in slot 3.
        super(bindingComponent, root, 2
                , (app.databinding.SixInputFieldsBinding) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (app.databinding.ContentDetailBinding7) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering both included bindings routes their changes to onFieldChange.
        setContainedBinding(this.headerBanner);
        setContainedBinding(this.footerButtons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full invalidation and replaces any pending 0x1 or 0x2 bit.
            mDirtyFlags = 0x4L;
        }
        footerButtons.invalidateAll();
        headerBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, even when this binding's own flags are
        // zero.
        if (footerButtons.hasPendingBindings()) {
            return true;
        }
        if (headerBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerButtons.setLifecycleOwner(lifecycleOwner);
        headerBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding and 1 is the OTP binding; each sets its own dirty
        // bit, 0x1 or 0x2.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderView((ContentDetailBinding7) object, fieldId);
            case 1:
                return onChangeOtpView((SixInputFieldsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderView(ContentDetailBinding7 HeaderView, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOtpView(SixInputFieldsBinding OtpView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because no view here depends on them; the
            // included bindings do their own work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerButtons);
        executeBindingsOn(headerBanner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
