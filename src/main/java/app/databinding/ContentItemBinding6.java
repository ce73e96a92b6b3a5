/*
 * Exposes a list item's thumbnail, badge, title and subtitle views plus one bindable ContentItem.
 * The class inflates itself from a fixed layout resource, and setItem is left abstract for a
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemBinding6 extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @Bindable
  protected ContentItem item;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeableImageView thumbnail;

  protected ContentItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView thumbnail, ImageView badge, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Convenience overload that passes DataBindingUtil's default component to the four-argument
   * inflate.
   */
  @NonNull
  public static ContentItemBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource and returns the binding typed as this class. With
   * attachToRoot true the new view is added to root; root may be null when nothing is attached.
   */
  @NonNull
  public static ContentItemBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, 2131558806, root, attachToRoot, component);
  }

  public abstract void setItem(@Nullable ContentItem item);
}
