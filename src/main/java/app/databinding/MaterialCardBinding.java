/*
 * Holds a custom card view and its four text views, and builds itself from R.layout.material_card
 * through the static inflate methods. With no bindable variables, callers fill the texts directly
 * through the final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;
import com.torlalin.binge.customviews.CustomMaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {

  @NonNull
  public final CustomMaterialCardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  protected MaterialCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMaterialCardView cardView, TextView titleText, TextView subtitleText,
      TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @NonNull
  public static MaterialCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form forwards DataBindingUtil's default component; this form passes the
   * given component to inflateInternal. attachToRoot decides whether the new view is added to root
   * or root only supplies layout parameters.
   */
  public static MaterialCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return inflateInternal(inflater, R.layout.material_card, root, attachToRoot, bindingComponent);
  }
}
