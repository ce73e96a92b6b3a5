/*
 * Binds a content item card. The abstract class keeps references to its nine views and a bindable
 * ContentItem, and its static inflate methods build the binding from R.layout.content_item.
 * Callers inflate first, then hand the item to bindItem, which a concrete subclass implements to
 * fill the card's images and texts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemBinding19 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final ShapeableImageView posterImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  protected ContentItem item;

  protected ContentItemBinding19(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView primaryImage, ImageView secondaryImage,
      ImageView overlayImage, ShapeableImageView posterImage, MaterialCardView cardView,
      TextView titleText, TextView subtitleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.overlayImage = overlayImage;
    this.posterImage = posterImage;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  /**
   * The parameter carries no nullability annotation, so any handling of a null item is left to the
   * implementation.
   */
  public abstract void bindItem(ContentItem item);

  @NonNull
  public static ContentItemBinding19 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.content_item through inflateInternal. When attachToRoot is true the new view
   * is added to root; otherwise root only supplies layout parameters.
   */
  public static ContentItemBinding19 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return inflateInternal(inflater, R.layout.content_item, root, attachToRoot, bindingComponent);
  }
}
