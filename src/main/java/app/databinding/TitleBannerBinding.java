/*
 * Holds the divider, two icons and a label of a title banner plus a nullable titleText variable,
 * which starts null and is changed only through the abstract setTitleText that a concrete subclass
 * provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBannerBinding extends ViewDataBinding {

   public final View dividerView;

   public final ImageView leftIcon;

   public final ImageView rightIcon;

   public final TextView labelView;

   @Nullable
   protected String titleText;

   protected TitleBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, ImageView leftIcon, ImageView rightIcon, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.labelView = labelView;
  }

  public abstract void setTitleText(@Nullable String titleText);
}
