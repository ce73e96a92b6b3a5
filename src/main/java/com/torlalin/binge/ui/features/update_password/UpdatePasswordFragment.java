/*
 * Runs the change-password screen: three password fields bound to UpdatePasswordViewModel, a
 * submit button whose enabled state follows the field lengths, and validation on submit that must
 * pass before the view model's updatePassword is called. Text watchers set up in onActivityCreated
 * recompute the button and clear field errors on each change, while editor actions move focus from
 * current to new to confirm. An update result carrying data records analytics and shows a success
 * dialog; errors reported through onError appear either on the current-password field or in a
 * dialog. The shared view model's navigation argument is copied into the screen's view model
 * before the binding receives it.
 */
package com.torlalin.binge.ui.features.update_password;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.navigation.fragment.a;
import androidx.transition.Transition;

import com.google.android.material.transition.MaterialSharedAxis;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.ErrorModel;
import com.torlalin.binge.data.networking.models.response.ForgetPasswordResponse;
import com.torlalin.binge.ui.features.dialog.DialogModel;

import unnamed.BaseFragment;
import unnamed.DialogCallback;
import unnamed.MixpanelMoEngageHub;
import unnamed.NavDirections3;
import unnamed.ReflectionHelper;
import unnamed.Resource;
import unnamed.SharedViewModel;
import unnamed.StringUtils2;
import unnamed.UpdatePasswordBinding;
import unnamed.UpdatePasswordViewModel;
import unnamed.ViewExtensions;
import unnamed.ViewModelDelegate;
import unnamed.c12;

public final class UpdatePasswordFragment extends BaseFragment<UpdatePasswordBinding, UpdatePasswordViewModel> {
  /**
   * With the value 1, every length check against this field amounts to requiring at least one
   * character.
   */
  private final int minPasswordLength = 1;
  /**
   * Assigned from outside this class; while it is null, getUpdatePasswordAnalytics passes the
   * field name to c12.z instead of returning an instance.
   */
  public MixpanelMoEngageHub updatePasswordAnalytics;
  private final ViewModelDelegate sharedViewModelDelegate;

  public UpdatePasswordFragment() {
    super();
    // The ArgumentsProvider given here throws IllegalStateException if it is invoked while this
    // fragment has no arguments Bundle.
    this.sharedViewModelDelegate = new ViewModelDelegate(ReflectionHelper.kotlinClassOf(SharedViewModel.class), new ArgumentsProvider(this));
  }

  private static final boolean focusNewPasswordField(UpdatePasswordFragment this$0, TextView v, int actionId, KeyEvent event) {
    c12.h(this$0, "this$0");
    // Returning the requestFocus result marks the editor action as handled only when focus
    // actually moved to the new-password field.
    return this$0.getBinding().newPasswordInput.editText.requestFocus();
  }

  private static final boolean focusConfirmPasswordField(UpdatePasswordFragment this$0, TextView v, int actionId, KeyEvent event) {
    c12.h(this$0, "this$0");
    return this$0.getBinding().confirmPasswordInput.editText.requestFocus();
  }

  /**
   * Called both before submit validation and, through updateSubmitButtonState, on every text
   * change, so an error shown on these fields disappears as soon as the user types.
   */
  private final void clearErrors() {
    this.getBinding().confirmPasswordInput.inputLayout.setError(null);
    this.getBinding().currentPasswordInput.inputLayout.setError(null);
    this.getBinding().newPasswordInput.inputLayout.setError(null);
  }

  private static final void handlePasswordUpdate(UpdatePasswordFragment this$0, Resource resource) {
    c12.h(this$0, "this$0");
    // A resource without data leaves the screen unchanged; only a present ForgetPasswordResponse
    // records success and then opens the dialog.
    if ((ForgetPasswordResponse)resource.getData() != null) {
      this$0.getUpdatePasswordAnalytics().trackPasswordUpdated();
      this$0.showPasswordUpdatedDialog();
    }
  }

  private final void showPasswordUpdatedDialog() {
    this.showDialog(new DialogModel(false, (Integer) R.drawable.ic_success_tick, this.getString(R.string.password_update_alert), this.getString(R.string.back_to_account), null, null, null, null, null, false, null, null, null, null, null, false, null, false, 262112, null), new DialogCallback() {
   @Override
   public void onPrimaryAction() {
      UpdatePasswordFragment.this.dismissDialog();
      a.a(UpdatePasswordFragment.this).c0(R.id.action_account_landing, false);
   }

   @Override
   public void onSecondaryAction() {
   }

   @Override
   public void onClose() {
      UpdatePasswordFragment.this.dismissDialog();
      a.a(UpdatePasswordFragment.this).Z();
   }
});
  }

  private static final void onSubmitClicked(UpdatePasswordFragment this$0, View v) {
    c12.h(this$0, "this$0");
    this$0.submitPassword();
  }

  private final void submitPassword() {
    View root = this.getBinding().getRoot();
    c12.g(root, "getRoot(...)");
    // The keyboard is hidden and old errors are cleared before checking, so only the errors from
    // this attempt stay visible.
    ViewExtensions.hideKeyboard(root);
    this.clearErrors();
    String currentPassword = this.getViewModel().getCurrentPassword();
    String newPassword = this.getViewModel().getNewPassword();
    String confirmPassword = this.getViewModel().getConfirmPassword();
    String errorPassword = this.getString(R.string.error_password);
    c12.g(errorPassword, "getString(...)");
    // All three checks run even after one fails, so several fields can carry errors at once, and
    // updatePassword is reached only when none of them set this flag.
    boolean hasError = false;
    if (StringUtils2.isBlank(currentPassword)) {
      this.getBinding().currentPasswordInput.inputLayout.setError(errorPassword);
      hasError = true;
    }

    if (StringUtils2.isBlank(newPassword) || newPassword.length() < this.minPasswordLength) {
      this.getBinding().newPasswordInput.inputLayout.setError(this.getString(R.string.error_password));
      hasError = true;
    }

    if (!c12.c(confirmPassword, newPassword)) {
      this.getBinding().confirmPasswordInput.inputLayout.setError(this.getString(R.string.error_verify_password));
      hasError = true;
    }

    if (hasError) {
      // The failure event always carries the generic error_password text, whichever field failed,
      // a confirm mismatch included.
      this.getUpdatePasswordAnalytics().trackPasswordUpdateFailed(errorPassword);
    } else {
      this.getViewModel().updatePassword();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_update_password;
  }

  @Override
  public NavDirections3 getNavigationGraph() {
    return a.a(this).K(R.id.change_password);
  }

  @Override
  public Class getViewModelClass() {
    return UpdatePasswordViewModel.class;
  }

  @Override
  public void observeResult() {
   // Update results go to handlePasswordUpdate, tied to the view lifecycle owner rather than to
   // the fragment itself.
   this.getViewModel()
      .getUpdateResult()
      .i(this.getViewLifecycleOwner(), resource -> handlePasswordUpdate(this, (Resource) resource));
}

  @Override
  public void initViews() {
    this.getUpdatePasswordAnalytics().trackScreenView();
    // A click only starts validation; the request itself is made in submitPassword once every
    // check passes.
    this.getBinding().submitButton.setOnClickListener(v -> onSubmitClicked(this, v));
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The shared view model comes from the delegate built in the constructor; its navigation
    // argument is handed over before the binding receives this screen's view model.
    this.getViewModel().setNavArgument(this.getSharedViewModel().getNavArgument());
    this.getBinding().setViewModel(this.getViewModel());
    this.getBinding().currentPasswordInput.inputLayout.setEndIconMode(1);
    this.getBinding().newPasswordInput.inputLayout.setEndIconMode(1);
    this.getBinding().confirmPasswordInput.inputLayout.setEndIconMode(1);
    // The confirm and new-password watchers both re-evaluate the submit button and show the end
    // icon only while their field holds text; the current-password watcher clears its field's
    // error instead.
    this.getBinding().confirmPasswordInput.editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
         UpdatePasswordFragment.this.updateSubmitButtonState();
         UpdatePasswordFragment.this.getBinding().confirmPasswordInput.inputLayout
               .setEndIconVisible(s != null && s.length() > 0);
      }
   });
    this.getBinding().newPasswordInput.editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
         UpdatePasswordFragment.this.updateSubmitButtonState();
         UpdatePasswordFragment.this.getBinding().newPasswordInput.inputLayout
               .setEndIconVisible(s != null && s.length() > 0);
      }
   });
    this.getBinding().currentPasswordInput.editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
         UpdatePasswordFragment.this.updateSubmitButtonState();
         UpdatePasswordFragment.this.getBinding().currentPasswordInput.inputLayout.setError(null);
      }
   });
    // Editor actions chain focus forward, current to new and new to confirm; the confirm field
    // gets no editor listener here.
    this.getBinding().currentPasswordInput.editText.setOnEditorActionListener(
        (textView, actionId, event) -> focusNewPasswordField(UpdatePasswordFragment.this, textView, actionId, event));
    this.getBinding().newPasswordInput.editText.setOnEditorActionListener(
        (textView, actionId, event) -> focusConfirmPasswordField(UpdatePasswordFragment.this, textView, actionId, event));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The same 500 ms forward transition serves as enter and exit, and the backward one as return
    // and reenter, so leaving and coming back mirror each other.
    Transition enter = new MaterialSharedAxis(0, true);
    enter.setDuration(500L);
    this.setEnterTransition(enter);
    Transition returnTransition = new MaterialSharedAxis(0, false);
    returnTransition.setDuration(500L);
    this.setReturnTransition(returnTransition);
    this.setReenterTransition(returnTransition);
    this.setExitTransition(enter);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Activity and window are each null-checked before the soft input mode is set, since the view
    // may be torn down without an attached activity.
    Activity activity = this.getActivity();
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        window.setSoftInputMode(32);
      }
    }
  }

  @Override
  public void onError(ErrorModel errorModel) {
    c12.h(errorModel, "errorModel");
    // Status 200 or 0 takes the first branch, where code 6031 shows the message inline on the
    // current-password field and any other code shows a message dialog; every other status opens a
    // dialog with title, message and status code.
    if (errorModel.getStatusCode() == 200 || errorModel.getStatusCode() == 0) {
      if (errorModel.getCode() == 6031) {
         this.getBinding().currentPasswordInput.inputLayout.setError(errorModel.getMessage());
      } else {
         this.showDialog(new DialogModel(false, (Integer) R.drawable.ic_subscription_error, errorModel.getMessage(), "Ok", null, null, null, null, null, false, null, null, null, null, null, false, null, false, 262112, null), new DialogCallback() {
   @Override
   public void onPrimaryAction() {
      // Dismissing needs an attached activity; without one, the primary action throws
      // IllegalStateException instead.
      if (UpdatePasswordFragment.this.getActivity() != null) {
         UpdatePasswordFragment.this.dismissDialog();
      } else {
         throw new IllegalStateException();
      }
   }

   @Override
   public void onSecondaryAction() {
   }

   @Override
   public void onClose() {
      UpdatePasswordFragment.this.dismissDialog();
   }
});
      }
   } else {
      this.showDialog(new DialogModel(false, (Integer) R.drawable.ic_subscription_error, errorModel.getTitle(), "Ok", null, errorModel.getMessage(), errorModel.getStatusCode(), null, null, false, null, null, null, null, null, false, null, false, 262016, null), new DialogCallback() {
   @Override
   public void onPrimaryAction() {
      UpdatePasswordFragment.this.dismissDialog();
   }

   @Override
   public void onSecondaryAction() {
   }

   @Override
   public void onClose() {
      UpdatePasswordFragment.this.dismissDialog();
   }
});
   }
}

  public final MixpanelMoEngageHub getUpdatePasswordAnalytics() {
    MixpanelMoEngageHub analytics = this.updatePasswordAnalytics;
    if (analytics != null) {
      return analytics;
    } else {
      c12.z("updatePasswordAnalytics");
      return null;
    }
  }

  public final SharedViewModel getSharedViewModel() {
    return (SharedViewModel)this.sharedViewModelDelegate.getValue();
  }

  // The submit button is enabled only when all three fields reach the minimum length.
  public final void updateSubmitButtonState() {
    this.clearErrors();
    View submitButton = this.getBinding().submitButton;
    CharSequence currentText = this.getBinding().currentPasswordInput.editText.getText();
    boolean hasMinLength = false;
    // Null text counts as length 0, and each later field is read only if the one before passed.
    // With the minimum of 1, texts "ab" and "c" plus a confirm field with no characters leave the
    // button disabled.
    if ((currentText != null ? currentText.length() : 0) >= this.minPasswordLength) {
      CharSequence newText = this.getBinding().newPasswordInput.editText.getText();
      if ((newText != null ? newText.length() : 0) >= this.minPasswordLength) {
         CharSequence confirmText = this.getBinding().confirmPasswordInput.editText.getText();
         if ((confirmText != null ? confirmText.length() : 0) >= this.minPasswordLength) {
            hasMinLength = true;
         }
      }
   }
   submitButton.setEnabled(hasMinLength);
}
}
