/*
 * Holds fixed references to the nine views of a subscription row and one bindable subscription
 * value. A subclass constructor hands in the views, which are kept in public final fields. The
 * subclass also implements setSubscription to store the value and push it into the views. This
 * class only forwards the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torlalin.binge.data.networking.models.response.LoginResponse;

public abstract class AbstractSubscriptionBinding extends ViewDataBinding {

  @NonNull public final Barrier barrier;

  @NonNull public final FrameLayout imageContainer;

  @NonNull public final FrameLayout badgeContainer;

  @NonNull public final ImageView leftImage;

  @NonNull public final ImageView rightImage;

  @NonNull public final MaterialTextView titleView;

  @NonNull public final TextView priceView;

  @NonNull public final TextView dateView;

  @NonNull public final MaterialTextView descriptionView;

  @Bindable protected LoginResponse.BingeSubscription mSubscription;

  protected AbstractSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, FrameLayout imageContainer, FrameLayout badgeContainer, ImageView leftImage,
      ImageView rightImage, MaterialTextView titleView, TextView priceView, TextView dateView,
      MaterialTextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imageContainer = imageContainer;
    this.badgeContainer = badgeContainer;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleView = titleView;
    this.priceView = priceView;
    this.dateView = dateView;
    this.descriptionView = descriptionView;
  }

  /**
   * The signature accepts null; what the views show for null is left to the implementing subclass.
   */
  public abstract void setSubscription(@Nullable LoginResponse.BingeSubscription subscription);
}
