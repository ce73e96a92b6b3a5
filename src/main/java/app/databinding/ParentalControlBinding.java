/*
 * Binds a parental control dialog built from two included layouts, a header at slot 1 and an OTP
 * group at slot 2, plus two guidelines. Both child bindings are observed as fields 0 and 1, so a
 * change in either marks the parent dirty. The parent forwards lifecycle owner and invalidation to
 * the children. Each pass snapshots the flags, sets the OTP group's text from the inherited
 * controller's login screen when bit 4 or 8 is set, disables that group on bit 8, then runs both
 * children's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import app.analytics13.LoginViewModel;

public class ParentalControlBinding extends GuidelineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout container;
    private long dirtyFlags;

    static {
        // the header and OTP layouts are included at binding indexes 1 and 2
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        // The includes belong to the root at index 0 and fill slots 1 and 2 with the named layouts
        // and their resource ids.
        includes.setIncludes(0, new String[]{"layout_header_parental_control_dialog", "layout_guest_login_otp"}, new int[]{1, 2}, new int[]{2131558742, 2131558739});
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        // The guidelines take slots 3 and 4.
        ids.put(2131362903, 3);
        sViewsWithIds.put(2131362902, 4);
    }

    public ParentalControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ParentalControlBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the count of observed fields, matching the two child bindings handled in
        // onFieldChange.
        super(bindingComponent, view, 2, (Guideline) bindings[4], (Guideline) bindings[3], (GuidelineBinding3) bindings[1], (TextGroupBinding) bindings[2]);
        dirtyFlags = -1L;
        // Links each child to this binding, so a child's rebind request goes through the parent.
        setContainedBinding(topSection);
        setContainedBinding(bottomBar);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeHeaderLayout(GuidelineBinding3 headerBinding, int i) {
        // Only property id 0 sets bit 1; any other id returns false and leaves the flags
        // unchanged.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeOtpLayout(TextGroupBinding otpBinding, int i) {
        // The same rule as for the header, but setting bit 2.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind bit. Both children are invalidated as well, so their next
            // execution rebinds everything.
            dirtyFlags = 8L;
        }
        topSection.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        switch (i) {
            default:
                return false;

            case 0:
                return onChangeHeaderLayout((GuidelineBinding3) obj, j);

            case 1:
                return onChangeOtpLayout((TextGroupBinding) obj, j);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so they follow the parent's lifecycle.
        topSection.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }

        LoginViewModel loginViewModel = mController;
        ConfigResponse.LoginScreen loginScreen = null;
        String resendOtp = null;
        // 0xc is 12, bits 4 and 8. invalidateAll's 8 gives 8 & 12 = 8, so the resend text is
        // refreshed. Bits 1 and 2 from the children fall outside this mask.
        long l1 = l & 0xc;

        if (l1 != 0L){
            // A null controller or login screen leaves resendOtp null, and that null is still set
            // as the text.
            if (loginViewModel != null) {
                loginScreen = loginViewModel.getLoginScreen();
            }

            if (loginScreen != null) {
                resendOtp = loginScreen.getResendOtp();
            }

        }
        // Only bit 8 disables the OTP group; a pass with bit 4 alone leaves its enabled state as
        // it is.
        if ((l & 8) != 0L)
            bottomBar.setEnabled(Boolean.valueOf(false));

        if (l1 != 0L)
            bottomBar.setText(resendOtp);

        // Runs on every pass, whatever the snapshot held, so a pass caused only by child bits 1 or
        // 2 still executes the children.
        ViewDataBinding.executeBindingsOn(topSection);
        ViewDataBinding.executeBindingsOn(bottomBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has flags set or either child reports pending bindings.
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (topSection.hasPendingBindings()) {
            return true;
        } else if (bottomBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are accepted; the controller is not set through this method.
        return false;
    }
}
