/*
 * Stores references to a custom card, its constraint container, an image and two text views,
 * handed in by a concrete subclass through the protected constructor. It has no variables or
 * setters, and each view is a public final field that stays fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlalin.binge.customviews.CustomMaterialCardView;

public abstract class CustomCardBinding extends androidx.databinding.ViewDataBinding {

  public final CustomMaterialCardView cardView;

  public final ConstraintLayout container;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  protected CustomCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMaterialCardView cardView, ConstraintLayout container, ImageView imageView,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
