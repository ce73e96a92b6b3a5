/*
 * Holds direct references to the views of a carousel overlay layout, so callers can reach the
 * action button, images, outlined text and text fields without id lookups. A concrete subclass
 * supplies the views to the protected constructor. That constructor passes the binding component,
 * root view and observed-field count to ViewDataBinding, then stores each view in a final field.
 * No bindable variables are declared, so nothing is pushed into these views by binding
 * expressions; callers set them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.StrokeTextView;

public abstract class CarouselOverlayBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final StrokeTextView outlinedText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView closeImage;

  protected CarouselOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout contentLayout, Guideline guidelineLeft,
      Guideline guidelineTop, Guideline guidelineRight, Guideline guidelineBottom,
      ImageView logoImage, ImageView backgroundImage, ImageView iconImage,
      StrokeTextView outlinedText, ConstraintLayout footerLayout, TextView titleText,
      TextView descriptionText, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineTop = guidelineTop;
    this.guidelineRight = guidelineRight;
    this.guidelineBottom = guidelineBottom;
    this.logoImage = logoImage;
    this.backgroundImage = backgroundImage;
    this.iconImage = iconImage;
    this.outlinedText = outlinedText;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.closeImage = closeImage;
  }
}
