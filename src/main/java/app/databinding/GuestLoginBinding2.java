/*
 * Binds the login screen's view model into a scroll view that holds three included layouts, a
 * submit button and a few static views. Changes reach the pending bit field from three places:
 * setModel, invalidateAll, and the change callbacks of the three included bindings.
 * executeBindings takes and clears those bits, reads the model and its config once, and chooses
 * the button text and a resource string from a single boolean. It then pushes the values into the
 * included bindings and runs their own pending bindings. Bit 0x10 means that a full rebind is due,
 * and bit 0x8 means that the model was replaced.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.common.model.ProviderLogoAdapter;
import app.login.OtpLoginViewModel;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

public class GuestLoginBinding2 extends PlanDetailBinding2 {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray sViewsWithIds;
  private final ScrollView scrollView;
  private final ConstraintLayout contentLayout;
  private long dirtyFlags;

  static {
    // Eleven slots in total. The three includes sit inside slot 1, the content layout, and fill
    // slots 3 to 5 in the order of their names and layout ids.
    includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    includedLayouts.setIncludes(1,
        new String[]{"layout_header_guest_login", "layout_mobile_edittextbox_guest_login",
            "layout_guest_login_otp"}, new int[]{3, 4, 5}, new int[]{R.layout.layout_header_guest_login,
            R.layout.layout_mobile_edittextbox_guest_login, R.layout.layout_guest_login_otp});
    // Slots 6 to 10 are plain views found by id. Together with slots 0 to 5 they fill all eleven
    // slots that mapBindings is told to expect.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_bottom, 6);
    sViewsWithIds.put(R.id.guide_top, 7);
    sViewsWithIds.put(R.id.selectLangView, 8);
    sViewsWithIds.put(R.id.noLoginTextView, 9);
    sViewsWithIds.put(R.id.enableTextButton, 10);
  }

  public GuestLoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
  }

  private GuestLoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 matches the three included bindings that onFieldChange dispatches
    // on, using ids 0 to 2. Each binding's slot must match the type it is cast to here.
    super(bindingComponent, root, 3, (MaterialButton) bindings[10], (MaterialButton) bindings[2],
        (FormFieldBinding) bindings[4], (Guideline) bindings[7], (Guideline) bindings[6],
        (ContentDetailBinding7) bindings[3], (TextGroupBinding) bindings[5], (TextView) bindings[9],
        (Group) bindings[8]);
    this.dirtyFlags = -1L;
    // Clears the tag on the button in slot 2 after mapBindings has read it.
    this.planDeActivate.setTag(null);
    // Registers each included binding as contained, so that its rebind requests are routed through
    // this binding.
    setContainedBinding(this.devicesInfo);
    setContainedBinding(this.validityInfo);
    setContainedBinding(this.planInfo);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit is kept. Every branch in executeBindings that tests 0x18 or 0x10
      // then runs.
      dirtyFlags = 16L;
    }
    // The included bindings are invalidated too, so one full rebind refreshes the whole tree.
    this.validityInfo.invalidateAll();
    this.devicesInfo.invalidateAll();
    this.planInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The own flags are checked first, then the includes in a fixed order. The first pending one
    // ends the check.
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
    // Each local field id maps to one pending bit: 0 to 1, 1 to 2 and 2 to 4. Unknown ids report
    // no change.
    switch (localFieldId) {
      case 0: {
        return onChangeOtpState((ContentDetailBinding7) object, fieldId);
      }
      case 1: {
        return onChangeHeaderState((FormFieldBinding) object, fieldId);
      }
      case 2: {
        return onChangeInputState((TextGroupBinding) object, fieldId);
      }
      default:
        return false;
    }
  }

  private boolean onChangeOtpState(ContentDetailBinding7 OtpState, int fieldId) {
    // A field id of 0 stands for a change to any property of the included binding. Other ids are
    // ignored and return false.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHeaderState(FormFieldBinding HeaderState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeInputState(TextGroupBinding InputState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is passed down so that the included bindings can observe data under the
    // same owner.
    this.validityInfo.setLifecycleOwner(lifecycleOwner);
    this.devicesInfo.setLifecycleOwner(lifecycleOwner);
    this.planInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setModel(OtpLoginViewModel Model) {
    // The model is stored before bit 0x8 is raised, so the next executeBindings pass reads the new
    // instance.
    this.mModel = Model;
    synchronized (this) {
      dirtyFlags |= 8L;
    }
    // Announces the change under the same id that setVariable accepts, then schedules a rebind.
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking the flags and clearing them under the lock means that a change arriving during this
      // pass sets fresh bits and triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OtpLoginViewModel model = mModel;
    java.lang.String modelGetLoginCta = null;
    boolean modelError1 = false;
    com.torlalin.binge.data.networking.models.response.ConfigResponse.LoginScreen ConfigValuesLo = null;
    ConfigResponse.LoginScreen configValuesLoginScreen = null;
    boolean modelLoading0 = false;
    java.lang.String modelGetLoginCta1 = null;
    java.lang.String modelError0 = null;
    java.lang.String ConfigValuesLoGetResendOtp = null;
    java.lang.String ConfigValuesLoGetOtp = null;
    ProviderLogoAdapter modelM1 = null;
    com.torlalin.binge.data.networking.models.response.ConfigResponse.Config ConfigValues = null;

    // Everything model-derived is recomputed only when the model changed or a full rebind is due.
    // Changes to the includes alone skip straight to running the children.
    if ((dirtyFlags & 0x18L) != 0) {


      // With a null model every value keeps its default: null text, a null adapter and false
      // enabled states.
      if (model != null) {
        // read model.providerLogoAdapter
        modelM1 = model.getPackAdapter();
        // read model.loginScreen
        ConfigValuesLo = model.getLoginScreen();
        // read model.error
        modelError1 = model.isEnteringMobile();
        // read model.ConfigValues
        ConfigValues = model.getConfigData();
      }
      if (ConfigValuesLo != null) {
        // read model.loginScreen.resendOtp
        ConfigValuesLoGetResendOtp = ConfigValuesLo.getResendOtp();
      }
      // read !model.error
      modelLoading0 = !modelError1;
      // 0x40 selects the cta text, 0x20 the get-OTP text
      if ((dirtyFlags & 0x18L) != 0) {
        if (modelLoading0) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      if (ConfigValues != null) {
        configValuesLoginScreen = ConfigValues.getLoginScreen();
      }
      if ((dirtyFlags & 0x18L) != 0) {
        if (modelLoading0) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }

      // This string is chosen by the same boolean and goes to the included binding in slot 4.
      modelError0 = modelLoading0 ? getRoot().getResources()
          .getString(2132017901) :
          getRoot().getResources().getString(2132017647);
      if (configValuesLoginScreen != null) {
        // read ConfigValues.loginScreen.login
        modelGetLoginCta1 = configValuesLoginScreen.getLogin();
      }
    }
    // Only one of the two text branches runs per pass, so only the text that will be shown is
    // read.
    if ((dirtyFlags & 0x20L) != 0) {

      if (ConfigValuesLo != null) {
        // read model.loginScreen.getOtp
        ConfigValuesLoGetOtp = ConfigValuesLo.getGetOtp();
      }
    }
    if ((dirtyFlags & 0x40L) != 0) {

      if (ConfigValuesLo != null) {
        // read model.loginScreen.cta
        modelGetLoginCta = ConfigValuesLo.getCta();
      }
    }
    java.lang.String buttonName = null;

    // A null text results when the chosen config text is missing or the login screen config is
    // null.
    if ((dirtyFlags & 0x18L) != 0) {
      // read !model.error ? model.loginScreen.cta : model.loginScreen.getOtp
      buttonName = modelLoading0 ? modelGetLoginCta : ConfigValuesLoGetOtp;
    }


    if ((dirtyFlags & 0x18L) != 0) {

      TextViewBindingAdapter.setText(this.planDeActivate, buttonName);
      this.devicesInfo.setText(modelError0);

      // Both included bindings are enabled directly from isEnteringMobile, not from its negation.
      this.validityInfo.setEnabled(modelError1);
      this.validityInfo.setTitle(modelGetLoginCta1);
      this.validityInfo.setViewModel(modelM1);

      this.planInfo.setEnabled(modelError1);
      this.planInfo.setText(ConfigValuesLoGetResendOtp);
    }
    // This constant setup runs only on a full rebind, because it does not depend on the model.
    if ((dirtyFlags & 0x10L) != 0) {

      this.devicesInfo.setHint(getRoot().getResources().getString(2132017647));
      this.devicesInfo.setMaxLength(2);
      this.devicesInfo.setEnabledState(true);
      this.devicesInfo.setInputType(15);
      this.devicesInfo.setImeOptions(1);
    }
    // Each included binding then runs its own pending changes, including the values that were just
    // set.
    ViewDataBinding.executeBindingsOn(this.validityInfo);
    ViewDataBinding.executeBindingsOn(this.devicesInfo);
    ViewDataBinding.executeBindingsOn(this.planInfo);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the model's id and rejects any other id, leaving the binding unchanged.
        if (104 == variableId) {
            setModel((OtpLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
