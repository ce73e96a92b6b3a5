/*
 * Abstract binding that stores final references to a card root, its poster image, a title text and
 * an overlay view, all handed in by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PosterCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final View posterOverlay;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters run root, image, title, overlay, which differs from the field order where the
   * overlay comes before the title, so a subclass must follow this list.
   */
  protected PosterCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mboundView0, ImageView posterImage, TextView titleText, View posterOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView0 = mboundView0;
    this.posterImage = posterImage;
    this.titleText = titleText;
    this.posterOverlay = posterOverlay;
  }
}
