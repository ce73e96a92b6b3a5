/*
 * Abstract holder for the views of a phone login form: submit and cancel buttons, the phone input
 * with its text-input layout, a country picker held as a nested TitleCardBinding, icons and text
 * views. A subclass resolves every view from the inflated layout and passes it in. This class
 * keeps them as final, non-null fields and adds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomTextInputLayout;
import com.torlalin.binge.customviews.FixedPrefixTextInputEditText;

public abstract class BaseLoginFormBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton submitButton;
  @NonNull
  public final MaterialButton cancelButton;
  @NonNull
  public final ConstraintLayout formLayout;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final FixedPrefixTextInputEditText phoneInput;
  @NonNull
  public final ImageView clearIcon;
  /**
   * Stored as a binding object rather than a view, so its own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final TitleCardBinding countryPicker;
  @NonNull
  public final ImageView flagIcon;
  @NonNull
  public final CustomTextInputLayout inputLayout;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView hintView;
  @NonNull
  public final TextView linkView;

  protected BaseLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    , MaterialButton submitButton,
      MaterialButton cancelButton,
      ConstraintLayout formLayout, TextView titleView,
      FixedPrefixTextInputEditText phoneInput,
      ImageView clearIcon, TitleCardBinding countryPicker,
      ImageView flagIcon,
      CustomTextInputLayout inputLayout, View divider,
      TextView hintView, TextView linkView) {
    // Forwarding to ViewDataBinding must come first; each view field is final and is assigned
    // exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.formLayout = formLayout;
    this.titleView = titleView;
    this.phoneInput = phoneInput;
    this.clearIcon = clearIcon;
    this.countryPicker = countryPicker;
    this.flagIcon = flagIcon;
    this.inputLayout = inputLayout;
    this.divider = divider;
    this.hintView = hintView;
    this.linkView = linkView;
  }

}
