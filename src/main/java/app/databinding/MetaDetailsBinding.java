/*
 * Abstract binding for a content detail screen that holds final references to every view it binds.
 * These include the poster and trailer areas, the meta and title blocks, the tabs, the rails list,
 * two progress bars and the buttons. It also holds three nested bindings, for the action card, the
 * header and the loading footer. Three protected slots hold a MetaDetails, a subscription flag and
 * a DetailViewModel, and the class declares an abstract setter for each, which concrete subclasses
 * implement. The constructor receives all views from that subclass in one fixed parameter order
 * and only assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torlalin.binge.customviews.TimeBarCustom;
import com.torlalin.binge.data.networking.models.response.MetaDetails;
import com.torlalin.binge.ui.features.details.trailer.TrailerView;

import analytics.events2.DetailViewModel;

public abstract class MetaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final Barrier actionBarrier;

  /**
   * This field holds another binding object, not a view, so callers reach the inner views through
   * its own fields.
   */
  @NonNull
  public final ProgressCardBinding actionLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View divider;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageButton backButton;

  /**
   * This is also a binding object, of type ToggleImageBinding, not a plain view.
   */
  @NonNull
  public final ToggleImageBinding headerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout metaLayout;

  @NonNull
  public final LinearLayout metaInfoLayout;

  /**
   * progressBar and trailerProgressBar are separate TimeBarCustom instances, so content progress
   * and trailer progress are held in different views.
   */
  @NonNull
  public final TimeBarCustom progressBar;

  @NonNull
  public final TimeBarCustom trailerProgressBar;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * This is the third nested binding; like actionLayout and headerLayout, it is used through its
   * own fields and root.
   */
  @NonNull
  public final LoadingBinding footerLayout;

  @NonNull
  public final RelativeLayout posterLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout trailerContainer;

  @NonNull
  public final RecyclerView railsList;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout tagsLayout;

  @NonNull
  public final TrailerView trailerView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout infoSection;

  @NonNull
  public final TextView yearText;
  public final ImageView ivPremiumIndicator;
  public final NestedScrollView scrollingContent;
  public final TextView tvRentalExpiry;
  public final TextView tvEpisodeFree;
  public final TextView tvExpireValue;
  public final TextView titleText2;

  /**
   * This field is null until assigned; only subclasses and code in this package can write it.
   */
  protected MetaDetails metaDetails;

  /**
   * This is a boxed Boolean with three states, null, true and false, so code reading it must check
   * for null before unboxing.
   */
  protected Boolean subscribed;

  /**
   * Like the other two slots, it is protected, so binding code in this package can read it
   * directly.
   */
  protected DetailViewModel viewModel;

  /**
   * Forty-one view parameters follow the three library arguments, in the same order as the field
   * declarations. Pairs of the same type sit side by side, such as guidelineEnd and guidelineStart
   * or progressBar and trailerProgressBar, so swapping one pair still compiles but wires the wrong
   * views.
   */
  protected MetaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, Barrier actionBarrier, ProgressCardBinding actionLayout,
      ConstraintLayout bottomLayout, ConstraintLayout contentLayout, TextView durationText,
      Guideline guidelineEnd, Guideline guidelineStart, View divider, View overlay,
      ImageButton backButton, ToggleImageBinding headerLayout, ImageView logoImage,
      ImageView playIcon, ImageView posterImage, ImageView shareIcon,
      ConstraintLayout metaLayout, LinearLayout metaInfoLayout, TimeBarCustom progressBar,
      TimeBarCustom trailerProgressBar, TextView ratingText, FrameLayout playerContainer,
      LoadingBinding footerLayout, RelativeLayout posterLayout,
      NestedScrollView scrollView, FrameLayout trailerContainer, RecyclerView railsList,
      TabLayout tabs, ConstraintLayout tagsLayout, TrailerView trailerView,
      LinearLayout titleLayout, TextView titleText, TextView subtitleText,
      LinearLayout infoSection, TextView yearText, ImageView ivPremiumIndicator, NestedScrollView scrollingContent, TextView tvRentalExpiry, TextView tvEpisodeFree, TextView tvExpireValue, TextView titleText2) {
    // Only the three library arguments go to the superclass; the views are assigned after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.actionBarrier = actionBarrier;
    this.actionLayout = actionLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.durationText = durationText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.divider = divider;
    this.overlay = overlay;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.logoImage = logoImage;
    this.playIcon = playIcon;
    this.posterImage = posterImage;
    this.shareIcon = shareIcon;
    this.metaLayout = metaLayout;
    this.metaInfoLayout = metaInfoLayout;
    this.progressBar = progressBar;
    this.trailerProgressBar = trailerProgressBar;
    this.ratingText = ratingText;
    this.playerContainer = playerContainer;
    this.footerLayout = footerLayout;
    this.posterLayout = posterLayout;
    this.scrollView = scrollView;
    this.trailerContainer = trailerContainer;
    this.railsList = railsList;
    this.tabs = tabs;
    this.tagsLayout = tagsLayout;
    this.trailerView = trailerView;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoSection = infoSection;
    this.yearText = yearText;
    this.ivPremiumIndicator = ivPremiumIndicator;
    this.scrollingContent = scrollingContent;
    this.tvRentalExpiry = tvRentalExpiry;
    this.tvEpisodeFree = tvEpisodeFree;
    this.tvExpireValue = tvExpireValue;
    this.titleText2 = titleText2;
  }

  /**
   * The declaration only fixes that null is accepted; subclasses decide how a new MetaDetails
   * reaches the views.
   */
  public abstract void setMetaDetails(@Nullable MetaDetails metaDetails);

  /**
   * Takes the boxed type, so callers may pass null as well as true and false.
   */
  public abstract void setSubscribed(@Nullable Boolean subscribed);

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
