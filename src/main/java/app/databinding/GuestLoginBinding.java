/*
 * Binds the guest login screen: a root ConstraintLayout that includes three child layouts (a
 * header, a mobile number field and an OTP block) plus two buttons, two guidelines, a text view
 * and a group, all driven by an OtpLoginViewModel. setModel stores the model, sets bit 8 and
 * schedules a rebind. Changes reported by the three included bindings set bits 1, 2 and 4, and
 * invalidateAll sets bit 16. executeBindings reads the model's login config and input mode, pushes
 * texts, enabled state and an adapter into the included bindings, and then runs their own
 * bindings. Lifecycle owner, invalidation and pending-state checks are forwarded to all three
 * children.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import app.common.model.ProviderLogoAdapter;
import app.login.OtpLoginViewModel;

public class GuestLoginBinding extends PlanDetailBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        // Includes under slot 0, the root, fill slots 2, 3 and 4 with child bindings; the third
        // array gives the layout resource of each, in the same order as the names.
        includedLayouts.setIncludes(0, new String[]{"layout_header_guest_login", "layout_mobile_edittextbox_guest_login", "layout_guest_login_otp"}, new int[]{2, 3, 4}, new int[]{2131558741, 2131558763, 2131558739});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Plain views with ids take slots 5 to 9; slot 1, the remaining button, is found through
        // its binding tag.
        sparseIntArray.put(2131362903, 5);
        sparseIntArray.put(2131362902, 6);
        sparseIntArray.put(2131363831, 7);
        sparseIntArray.put(2131363289, 8);
        sparseIntArray.put(2131362179, 9);
    }

    public GuestLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GuestLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per included binding, which
        // onFieldChange numbers 0 to 2 as header, mobile and OTP.
        super(bindingComponent, root, 3, (MaterialButton) bindings[9], (MaterialButton) bindings[1], (FormFieldBinding) bindings[3], (Guideline) bindings[6], (Guideline) bindings[5], (ContentDetailBinding7) bindings[2], (TextGroupBinding) bindings[4], (TextView) bindings[8], (Group) bindings[7]);
        this.mDirtyFlags = -1;
        this.planDeActivate.setTag(null);
        // Registering each child as contained lets a rebind requested by that child run through
        // this binding.
        setContainedBinding(this.devicesInfo);
        setContainedBinding(this.validityInfo);
        setContainedBinding(this.planInfo);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 sits above the child bits 1, 2 and 4 and the model bit 8, and it stands for a
            // full rebind, including the one-time field setup near the end of executeBindings.
            this.mDirtyFlags = 16;
        }
        // Children are invalidated too, so a full rebind also refreshes their own views.
        this.validityInfo.invalidateAll();
        this.devicesInfo.invalidateAll();
        this.planInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the whole screen pending even when this binding's own
        // flags are clear.
        if (this.validityInfo.hasPendingBindings()) {
            return true;
        }
        if (this.devicesInfo.hasPendingBindings()) {
            return true;
        }
        if (this.planInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderField((ContentDetailBinding7) object, fieldId);
            case 1:
                return onChangeMobileField((FormFieldBinding) object, fieldId);
            case 2:
                return onChangeOtpField((TextGroupBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMobileField(FormFieldBinding MobileField, int fieldId) {
        // Only field id 0, the whole-binding change of a child, sets the mobile bit 2; any other
        // id returns false and starts no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHeaderField(ContentDetailBinding7 HeaderField, int fieldId) {
        // Same rule as the mobile field, but it sets bit 1 for the header child.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeOtpField(TextGroupBinding OtpField, int fieldId) {
        // Same rule again, setting bit 4 for the OTP child.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner as the screen, so that owner applies to every part of
        // the layout.
        this.validityInfo.setLifecycleOwner(lifecycleOwner);
        this.devicesInfo.setLifecycleOwner(lifecycleOwner);
        this.planInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(OtpLoginViewModel viewModel) {
        this.mModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // 104 is the same variable id that setVariable accepts for the model.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OtpLoginViewModel viewModel = this.mModel;
        // Non-zero when the model changed (bit 8) or everything was invalidated (bit 16), the only
        // cases in which the model is read.
        long j3 = j & 24;
        boolean z = false;
        String str3 = null;
        ProviderLogoAdapter packAdapter;
        ConfigResponse.LoginScreen config2;
        String str4;
        String string2;
        String str;
        boolean enteringMobile;
        if (j3 != 0) {
            ConfigResponse.Config config;
            // A null model leaves every config value null and the mode false, so both enabled
            // flags below become false.
            if (viewModel != null) {
                packAdapter = viewModel.getPackAdapter();
                config2 = viewModel.getLoginScreen();
                z = viewModel.isEnteringMobile();
                config = viewModel.getConfigData();
            } else {
                config = null;
                packAdapter = null;
                config2 = null;
            }
            str4 = config2 != null ? config2.getResendOtp() : null;
            // marks which button text is read below
            j |= !z ? 320 : 160;
            ConfigResponse.LoginScreen loginScreen = config != null ? config.getLoginScreen() : null;
            // The text for devicesInfo comes from one of two string resources chosen by mode; in
            // entering-mobile mode it is the same resource used as its hint below.
            string2 = !z ? getRoot().getResources().getString(2132017901) : getRoot().getResources().getString(2132017647);
            str = loginScreen != null ? loginScreen.getLogin() : null;
            enteringMobile = z;
            // After this flip, z is true when the user is not entering the mobile number, and it
            // now selects the button text.
            z = !z;
        } else {
            enteringMobile = false;
            str = null;
            string2 = null;
            packAdapter = null;
            config2 = null;
            str4 = null;
        }
        // Each button text is read only when its marker bit is set: bit 32 in mobile entry mode,
        // bit 64 otherwise.
        String getOtp = (j & 32) != 0 && config2 != null ? config2.getGetOtp() : null;
        String cta = (j & 64) != 0 && config2 != null ? config2.getCta() : null;
        if (j3 != 0) {
            // Example: isEnteringMobile false sets bit 64 and flips z to true, so the button shows
            // the login screen's cta; true sets bit 32, leaves z false and shows getOtp.
            str3 = z ? cta : getOtp;
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.planDeActivate, str3);
            this.devicesInfo.setText(string2);
            this.validityInfo.setEnabled(enteringMobile);
            // This title comes from getConfigData's login screen, while the other login texts come
            // from getLoginScreen; the model is asked for the two separately.
            this.validityInfo.setTitle(str);
            this.validityInfo.setViewModel(packAdapter);
            this.planInfo.setEnabled(enteringMobile);
            this.planInfo.setText(str4);
        }
        // Done only on a full invalidate, since none of these settings depends on the model.
        if ((j & 16) != 0) {
            this.devicesInfo.setHint(getRoot().getResources().getString(2132017647));
            this.devicesInfo.setMaxLength(2);
            this.devicesInfo.setEnabledState(Boolean.TRUE);
            this.devicesInfo.setInputType(15);
            this.devicesInfo.setImeOptions(1);
        }
        // Children rebind after they receive their new values, so those values reach their views
        // in this same pass.
        executeBindingsOn(this.validityInfo);
        executeBindingsOn(this.devicesInfo);
        executeBindingsOn(this.planInfo);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 104 sets the model; any other id returns false.
        if (104 == variableId) {
            setModel((OtpLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
