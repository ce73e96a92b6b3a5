/*
 * Holds direct references to the views of a banner layout, including two nested bindings, so
 * subclasses and callers reach them without lookups. A subclass resolves every view first, then
 * passes each one in together with the binding component, root view and observed-field count,
 * which go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBannerBinding extends ViewDataBinding {

  @NonNull
  public final SixInputFieldsBinding headerBanner;
  @NonNull
  public final Guideline topGuideline;
  @NonNull
  public final Guideline bottomGuideline;
  @NonNull
  public final ContentDetailBinding7 footerButtons;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView descriptionView;
  @NonNull
  public final TextView actionView;

  protected BaseBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , SixInputFieldsBinding headerBanner, Guideline topGuideline,
      Guideline bottomGuideline,
      ContentDetailBinding7 footerButtons, TextView titleView,
      TextView subtitleView, TextView descriptionView,
      TextView actionView) {
    // The superclass must be set up before the final view fields are assigned; localFieldCount
    // sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBanner = headerBanner;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.footerButtons = footerButtons;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.actionView = actionView;
  }

}
