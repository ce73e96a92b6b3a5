/*
 * Declares the views of a content card for subclasses: container, badge, logo, background, poster,
 * card view, title and subtitle. It also declares the bindable item that subclasses receive
 * through setItem. The constructor sets all eight view fields once; they are final and marked
 * non-null. The inflate overloads narrow down to the four-argument form, which inflates by a
 * numeric layout id. bind attaches to a view taken from layout_provider_portrait_rail_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

/**
 * Base of ContentDetailBinding3, RailDetailBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class ContentItemCardBinding2 extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  /**
   * The badge is a nested binding object, not a plain view, so its own views are reached through
   * it.
   */
  @NonNull
  public final ContentCardBaseBinding badge;
  @NonNull
  public final android.widget.ImageView logoImage;
  @NonNull
  public final android.widget.ImageView backgroundImage;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView posterImage;
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView subtitleText;
  @Bindable
  protected ContentItem mItem;

  protected ContentItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container, ContentCardBaseBinding badge,
      android.widget.ImageView logoImage, android.widget.ImageView backgroundImage,
      com.google.android.material.imageview.ShapeableImageView posterImage,
      com.google.android.material.card.MaterialCardView cardView, android.widget.TextView titleText,
      android.widget.TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.badge = badge;
    this.logoImage = logoImage;
    this.backgroundImage = backgroundImage;
    this.posterImage = posterImage;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ContentItemCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentItemCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal hand back this abstract type without a cast at the
    // call site.
    return ViewDataBinding.<ContentItemCardBinding2>inflateInternal(inflater, 2131558805, root, attachToRoot, component);
  }

  /**
   * This method is abstract, so each subclass decides how the item reaches the views. Null is
   * accepted.
   */
  public abstract void setItem(@Nullable ContentItem item);

    @NonNull
    public static ContentItemCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach flag, so the caller must place the returned root view
        // in a hierarchy.
        return inflate(inflater, null, false);
    }

    public static ContentItemCardBinding2 bind(@NonNull View view) {
        // Binds with the default component to a view already inflated from the portrait rail item
        // layout.
        return (ContentItemCardBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_provider_portrait_rail_item);
    }
}
