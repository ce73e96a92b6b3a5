/*
 * Holds a radio-option row's root, card, two icons, radio button and label, and declares no
 * bindable variables. It inflates itself from a fixed layout resource through DataBindingUtil's
 * default component unless one is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Views are taken by position, so two ImageViews passed in swapped order compile but exchange
   * leadingIcon and trailingIcon.
   */
  protected RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, CardView cardView, ImageView leadingIcon, ImageView trailingIcon,
      MaterialRadioButton radioButton, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.cardView = cardView;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.radioButton = radioButton;
    this.label = label;
  }

  @NonNull
  public static RadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and types the result as this class; with attachToRoot true the
    // view is added to root.
    return inflateInternal(inflater, 2131558674, root, attachToRoot, component);
  }
}
