/*
 * Declares the typed view fields and inflation entry points for a content card holding a poster, a
 * badge, a title and a ConstraintLayout inside a MaterialCardView. Both inflate overloads resolve
 * to inflateInternal with one fixed layout resource and cast the result to this type. Subclasses
 * supply setItem to bind a ContentItem.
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

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentCardBinding8 extends ViewDataBinding {
   public final MaterialCardView cardView;
   public final ImageView posterImage;
   public final ImageView badgeImage;
   public final ConstraintLayout layout;
   public final TextView titleText;
   /**
    * Holds the ContentItem bound to the card, readable by subclasses.
    */
   protected ContentItem item;

   protected ContentCardBinding8(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, ImageView posterImage, ImageView badgeImage, ConstraintLayout layout, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
      this.posterImage = posterImage;
      this.badgeImage = badgeImage;
      this.layout = layout;
      this.titleText = titleText;
   }

   public static ContentCardBinding8 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
      // set.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static ContentCardBinding8 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast succeeds only when that layout resource produces a binding of this type.
      return (ContentCardBinding8)inflateInternal(inflater, 2131558701, root, attachToRoot, component);
   }

   public abstract void setItem(ContentItem item);
}
