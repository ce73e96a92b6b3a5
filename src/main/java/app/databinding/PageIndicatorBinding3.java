/*
 * Abstract binding for a paged layout with a next button, a page indicator, an item list, a logo
 * and two texts. It keeps a protected LoginViewModel for subclasses to bind. The constructor only
 * stores the views a subclass supplies, and no setter for the view model is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;

import app.analytics13.LoginViewModel;

public abstract class PageIndicatorBinding3 extends ViewDataBinding {
  public final MaterialButton nextButton;

  public final Guideline startGuide;

  public final Guideline endGuide;

  public final ImageView logoImage;

  public final PageIndicatorView pageIndicator;

  public final RecyclerView itemsList;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Protected so a subclass can assign it and read it during binding; nothing in this class sets
   * it.
   */
  protected LoginViewModel viewModel;

  protected PageIndicatorBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton nextButton, Guideline startGuide, Guideline endGuide, ImageView logoImage,
      PageIndicatorView pageIndicator, RecyclerView itemsList, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.logoImage = logoImage;
    this.pageIndicator = pageIndicator;
    this.itemsList = itemsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
