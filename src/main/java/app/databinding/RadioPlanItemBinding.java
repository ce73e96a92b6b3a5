/*
 * Declares typed fields for the views of a selectable plan item, plus a pair of static inflate
 * methods that build the binding from a layout resource. The class declares no variables or
 * setters. The constructor only stores the views that a subclass hands over.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioPlanItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardView;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final LinearLayout tagsLayout;
  public final MaterialRadioButton selectRadio;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView priceText;
  public final TextView validityText;
  public final TextView durationText;

  public final TextView footerText;

  /**
   * Hands _localFieldCount to ViewDataBinding to size its observer slots, then assigns each view
   * to the field of the same name.
   */
  protected RadioPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull MaterialCardView cardView, @NonNull ConstraintLayout contentLayout,
                                 @NonNull ImageView iconImage, @NonNull LinearLayout tagsLayout,
                                 MaterialRadioButton selectRadio, TextView titleText, TextView subtitleText,
                                 TextView priceText, TextView validityText, TextView durationText,
                                 TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.tagsLayout = tagsLayout;
    this.selectRadio = selectRadio;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.validityText = validityText;
    this.durationText = durationText;
    this.footerText = footerText;
  }


  /**
   * Delegates with the default DataBindingComponent from DataBindingUtil, which may be null.
   */
  public static RadioPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  public static RadioPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
      , @Nullable Object component) {
    // The int literal names the layout that is inflated. Because the return type is inferred, that
    // layout must produce a RadioPlanItemBinding or a ClassCastException is thrown.
    return ViewDataBinding.inflateInternal(inflater, 2131558679, root, attachToRoot, component);
  }
}
