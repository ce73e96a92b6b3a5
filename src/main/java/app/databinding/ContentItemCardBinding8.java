/*
 * Binds a card layout that shows two ContentItem posters plus title, description and meta texts.
 * Besides the views, it carries three nullable variables, two content items and a subtitle string,
 * each changed only through its abstract setter, which a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemCardBinding8 extends ViewDataBinding {

   public final ConstraintLayout cardLayout;

   public final ConstraintLayout infoLayout;

   public final ShapeableImageView primaryPoster;

   public final ShapeableImageView secondaryPoster;

   public final TextView titleView;

   public final TextView descriptionView;

   public final TextView metaView;

   /**
    * All three variables stay null until their setters run, so the card can be bound with neither
    * item set.
    */
   @Nullable
   protected ContentItem primaryItem;

   @Nullable
   protected ContentItem secondaryItem;

   @Nullable
   protected String subtitleText;

   protected ContentItemCardBinding8(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cardLayout, ConstraintLayout infoLayout, ShapeableImageView primaryPoster, ShapeableImageView secondaryPoster, TextView titleView, TextView descriptionView, TextView metaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.infoLayout = infoLayout;
    this.primaryPoster = primaryPoster;
    this.secondaryPoster = secondaryPoster;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.metaView = metaView;
  }

  public abstract void setPrimaryItem(@Nullable ContentItem primaryItem);

  public abstract void setSecondaryItem(@Nullable ContentItem secondaryItem);

  public abstract void setSubtitleText(@Nullable String subtitleText);
}
