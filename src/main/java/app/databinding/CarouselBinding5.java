/*
 * Holds typed references to the views of a carousel-style layout: a horizontal item list, a Lottie
 * animation view, title, subtitle and caption texts, two image views, a barrier and a guideline.
 * The abstract class only stores views; a concrete subclass locates them and passes them to the
 * constructor, which keeps each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torlalin.binge.customviews.SensitiveHorizontalRecyclerView;

public abstract class CarouselBinding5 extends ViewDataBinding {

   /**
    * A Barrier has no size of its own; ConstraintLayout moves it to the outermost edge of the
    * views it references, so views constrained to it shift when those views change size.
    */
   public final Barrier badgeBarrier;

   public final Guideline topGuideline;

   public final LottieAnimationView animationView;

   public final ImageView iconView;

   public final SensitiveHorizontalRecyclerView itemsRecycler;

   public final TextView titleView;

   public final ImageView arrowView;

   public final ConstraintLayout contentLayout;

   public final TextView subtitleView;

   public final TextView captionView;

   protected CarouselBinding5(Object _bindingComponent, View _root, int _localFieldCount, Barrier badgeBarrier, Guideline topGuideline, LottieAnimationView animationView, ImageView iconView, SensitiveHorizontalRecyclerView itemsRecycler, TextView titleView, ImageView arrowView, ConstraintLayout contentLayout, TextView subtitleView, TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBarrier = badgeBarrier;
    this.topGuideline = topGuideline;
    this.animationView = animationView;
    this.iconView = iconView;
    this.itemsRecycler = itemsRecycler;
    this.titleView = titleView;
    this.arrowView = arrowView;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
  }
}
