/*
 * Declares the card, image and root layout of a content item card together with a ContentItem
 * variable, and provides static inflate helpers. Both helpers end in
 * ViewDataBinding.inflateInternal, which inflates the layout chosen by the fixed int and returns
 * its binding. The cast to this type succeeds only if that layout's binding is a subclass of this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemCardBinding3 extends androidx.databinding.ViewDataBinding {

  public final MaterialCardView cardView;

  public final ImageView imageView;

  public final RelativeLayout rootLayout;

  /**
   * Written by a subclass's setItem; null until then.
   */
  protected ContentItem item;

  protected ContentItemCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView imageView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(ContentItem item);

  /**
   * Same as calling inflateWithComponent with DataBindingUtil.getDefaultComponent().
   */
  public static ContentItemCardBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ContentItemCardBinding3 inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return (ContentItemCardBinding3) ViewDataBinding.inflateInternal(inflater, 2131558703, root, attachToRoot, component);
  }
}
