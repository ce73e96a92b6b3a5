/*
 * Holds fixed references to the fourteen views of an interstitial screen, plus one bindable
 * PrimeInterstitialScreenVerbiages value. The views are two buttons, three images, a close button,
 * two guidelines, a divider, a scroll container and four text views. A subclass supplies them
 * through the constructor and implements setVerbiages to store the value and fill the views from
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PrimeInterstitialScreenVerbiages;

public abstract class PrimeInterstitialBindingBase extends ViewDataBinding {

  @NonNull public final ImageView bannerImage;

  @NonNull public final MaterialButton primaryButton;

  @NonNull public final MaterialButton secondaryButton;

  @NonNull public final ImageView iconImage;

  @NonNull public final TextView titleView;

  @NonNull public final Guideline startGuideline;

  @NonNull public final Guideline endGuideline;

  @NonNull public final TextView bodyView;

  @NonNull public final ImageButton closeButton;

  @NonNull public final ImageView heroImage;

  @NonNull public final View divider;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final TextView footerView;

  @NonNull public final TextView footerTextView;

  @Bindable protected PrimeInterstitialScreenVerbiages mVerbiages;

  protected PrimeInterstitialBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, MaterialButton primaryButton, MaterialButton secondaryButton,
      ImageView iconImage, TextView titleView, Guideline startGuideline, Guideline endGuideline,
      TextView bodyView, ImageButton closeButton, ImageView heroImage, View divider,
      NestedScrollView scrollView, TextView footerView, TextView footerTextView) {
    // Only the three values ViewDataBinding needs are passed up. Every view reference is stored
    // here in a final field and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconImage = iconImage;
    this.titleView = titleView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.bodyView = bodyView;
    this.closeButton = closeButton;
    this.heroImage = heroImage;
    this.divider = divider;
    this.scrollView = scrollView;
    this.footerView = footerView;
    this.footerTextView = footerTextView;
  }

  /**
   * Accepts null; the subclass decides what the views show when no verbiages are set.
   */
  public abstract void setVerbiages(@Nullable PrimeInterstitialScreenVerbiages verbiages);
}
