/*
 * Abstract binding for a layout with a poster image and a content container, driven by one
 * ContentItem variable that subclasses set through setContentItem. The two static inflate methods
 * create it from a fixed layout resource, and the shorter one uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemBinding12 extends ViewDataBinding {
  public final ImageView posterImage;

  public final LinearLayout contentContainer;

  protected ContentItem contentItem;

  protected ContentItemBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView posterImage, LinearLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.contentContainer = contentContainer;
  }

  public static ContentItemBinding12 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ContentItemBinding12 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast expects the resource to inflate into a binding of this type; attachToParent is
    // passed through unchanged.
    return (ContentItemBinding12)inflateInternal(inflater, 2131558705, parent, attachToParent, component);
  }

  public abstract void setContentItem(ContentItem contentItem);
}
