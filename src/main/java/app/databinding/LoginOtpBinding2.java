/*
 * Hosts two included layouts, a header binding and a guest-OTP binding, inside an OTP container,
 * and feeds the resend-OTP text from a LoginViewModel's login screen config into the bottom one.
 * Changes reported for local fields 0 and 1 set dirty bits 1 and 2 here. invalidateAll,
 * setLifecycleOwner, executeBindings and hasPendingBindings each forward to both included
 * bindings, keeping them in step with this one.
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

public class LoginOtpBinding2 extends GuidelineBinding {
   /**
    * Six view slots; the includes table records which of them hold included layouts.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout otpContainer;
   private final ConstraintLayout rootLayout;
   // Bit 0: header changed, bit 1: guest OTP changed, bit 2: controller changed, bit 3: full rebind
   private long dirtyFlags;

   static {
      // Slot 1, the container, includes two layouts placed in slots 2 and 3, matched by position
      // across the name and resource arrays.
      sIncludes.setIncludes(1, new String[]{"layout_header_parental_control_dialog", "layout_guest_login_otp"}, new int[]{2, 3}, new int[]{2131558742, 2131558739});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362903, 4);
      sViewsWithIds.put(2131362902, 5);
   }

   public LoginOtpBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private boolean onHeaderStateChanged(GuidelineBinding3 header, int fieldId) {
      // Field ID 0 is the library's all-properties ID; other property changes return false and set
      // no bit.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onGuestOtpStateChanged(TextGroupBinding guestOtp, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 8 marks a full rebind; the included bindings are invalidated too so that they
         // redraw with this one.
         this.dirtyFlags = 8L;
      }

      this.topSection.invalidateAll();
      this.bottomBar.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         // Local field 0 is the header include and field 1 the guest-OTP include.
         return this.onHeaderStateChanged((GuidelineBinding3)object, fieldId);
      case 1:
         return this.onGuestOtpStateChanged((TextGroupBinding)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.topSection.setLifecycleOwner(lifecycleOwner);
      this.bottomBar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LoginViewModel loginViewModel = this.mController;
      String resendOtp = null;
      // Mask 12 combines controller bit 4 and full-rebind bit 8; bits 1 and 2 from the includes
      // alone do not re-read the text.
      if ((dirtyFlags & 12L) != 0L) {
         ConfigResponse.LoginScreen loginScreen = null;
         if (loginViewModel != null) {
            // A null view model or a null login screen leaves resendOtp null, which is still
            // passed to the bottom bar.
            loginScreen = loginViewModel.getLoginScreen();
         }

         if (loginScreen != null) {
            resendOtp = loginScreen.getResendOtp();
         }
      }

      if ((dirtyFlags & 12L) != 0L) {
         this.bottomBar.setText(resendOtp);
      }

      // Runs each included binding's pending work after this binding has set its input.
      ViewDataBinding.executeBindingsOn(this.topSection);
      ViewDataBinding.executeBindingsOn(this.bottomBar);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Pending work exists if this binding or either included binding has any.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.topSection.hasPendingBindings()) {
         return true;
      }

      if (this.bottomBar.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   private LoginOtpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two local fields correspond to the two included bindings handled in onFieldChange.
      super(bindingComponent, root, 2, (Guideline)bindings[5], (Guideline)bindings[4], (GuidelineBinding3)bindings[2], (TextGroupBinding)bindings[3]);
      this.dirtyFlags = -1L;
      // Links each included binding to this one so their rebind requests go through it.
      this.setContainedBinding(this.topSection);
      this.setContainedBinding(this.bottomBar);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.otpContainer = (ConstraintLayout)bindings[1];
      this.otpContainer.setTag(null);
      this.setRootTag(root);
      // Must run after the includes are assigned, because invalidateAll dereferences both.
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable ID is rejected here.
        return false;
    }
}
