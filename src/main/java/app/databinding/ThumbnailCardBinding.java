/*
 * Abstract binding that keeps final references to a thumbnail card's root, image, play icon and
 * three text views, stored exactly as a concrete subclass hands them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The parameter order starts with durationText and then the root, unlike the field order.
   * titleText and subtitleText are both TextViews, so swapping them would still compile.
   */
  protected ThumbnailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationText, ConstraintLayout mboundView0, ImageView thumbnail,
      ImageView playIcon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.mboundView0 = mboundView0;
    this.thumbnail = thumbnail;
    this.playIcon = playIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
