/*
 * Exposes a thumbnail, a title and their ConstraintLayout container for a content list item. The
 * inflate overloads go through inflateInternal on one fixed layout resource and cast the result to
 * this type. Binding a ContentItem is left to the abstract setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemBinding8 extends ViewDataBinding {
   public final ConstraintLayout container;
   public final ImageView thumbnail;
   public final TextView titleText;
   /**
    * Holds the bound ContentItem for subclasses.
    */
   protected ContentItem item;

   protected ContentItemBinding8(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, ImageView thumbnail, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.thumbnail = thumbnail;
      this.titleText = titleText;
   }

   public static ContentItemBinding8 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Delegates with DataBindingUtil's default component, which may be null.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static ContentItemBinding8 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast relies on that layout resource producing a binding of this type.
      return (ContentItemBinding8)inflateInternal(inflater, 2131558754, root, attachToRoot, component);
   }

   public abstract void setItem(ContentItem item);
}
