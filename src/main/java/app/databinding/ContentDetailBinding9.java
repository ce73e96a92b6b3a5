/*
 * Exposes the views of a content-detail screen, from poster, logo, icon and badge images to title,
 * subtitle, duration and rating texts, an item list, a close button and an action button, along
 * with a SubscriptionViewModel variable. A concrete subclass supplies the views to the constructor
 * and implements setViewModel; this class only declares that contract and keeps the views in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.binge.viewmodel.SubscriptionViewModel;

public abstract class ContentDetailBinding9 extends ViewDataBinding {

   public final MaterialButton actionButton;

   public final TextView titleView;

   public final ConstraintLayout contentLayout;

   /**
    * A ConstraintLayout Group changes visibility for all the views it references together, so
    * hiding detailGroup hides each of them rather than a single view.
    */
   public final Group detailGroup;

   public final Guideline topGuideline;

   public final Guideline startGuideline;

   public final Guideline endGuideline;

   public final Guideline bottomGuideline;

   public final ImageButton closeButton;

   public final ImageView posterImage;

   public final ImageView logoImage;

   public final ImageView iconImage;

   public final RecyclerView itemsList;

   public final ImageView badgeImage;

   public final TextView subtitleView;

   public final TextView durationView;

   public final TextView ratingView;

   /**
    * Starts out null as a Java field default and stays null until setViewModel runs, which accepts
    * null as well.
    */
   @Nullable
   protected SubscriptionViewModel viewModel;

   protected ContentDetailBinding9(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, TextView titleView, ConstraintLayout contentLayout, Group detailGroup, Guideline topGuideline, Guideline startGuideline, Guideline endGuideline, Guideline bottomGuideline, ImageButton closeButton, ImageView posterImage, ImageView logoImage, ImageView iconImage, RecyclerView itemsList, ImageView badgeImage, TextView subtitleView, TextView durationView, TextView ratingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.detailGroup = detailGroup;
    this.topGuideline = topGuideline;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
    this.closeButton = closeButton;
    this.posterImage = posterImage;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.itemsList = itemsList;
    this.badgeImage = badgeImage;
    this.subtitleView = subtitleView;
    this.durationView = durationView;
    this.ratingView = ratingView;
  }

  /**
   * Accepts null as well as a model; how the value reaches the views is left to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);
}
