/*
 * Declares a card, a linear layout and an image for a list-style content item, plus a ContentItem
 * variable whose setter a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemListBinding extends androidx.databinding.ViewDataBinding {

  public final MaterialCardView cardView;

  public final LinearLayout listLayout;

  public final ImageView imageView;

  /**
   * Stored by the subclass's setItem; null until set.
   */
  protected ContentItem item;

  protected ContentItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, LinearLayout listLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.listLayout = listLayout;
    this.imageView = imageView;
  }

  public abstract void setItem(ContentItem item);

  /**
   * Shortcut that passes the default binding component on to inflateWithComponent.
   */
  public static ContentItemListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. The int argument picks the
   * layout, and the returned binding is cast to this type.
   */
  public static ContentItemListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ContentItemListBinding) ViewDataBinding.inflateInternal(inflater, 2131558756, root, attachToRoot, component);
  }
}
