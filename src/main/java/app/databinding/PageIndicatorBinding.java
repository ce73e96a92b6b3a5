/*
 * Holds references to a next button, a page indicator view, three text views and a nested
 * TextInputBinding. It also keeps a heading string, whose abstract setter a concrete subclass
 * implements. The views are fixed once the protected constructor runs, and only the heading can
 * change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;

public abstract class PageIndicatorBinding extends androidx.databinding.ViewDataBinding {

  public final MaterialButton nextButton;

  /**
   * This is a nested binding object, not a view, so its own views are reached through its fields.
   */
  public final TextInputBinding headerView;

  public final PageIndicatorView pageIndicator;

  public final TextView titleView;

  public final TextView bodyView;

  public final TextView footerView;

  protected String heading;

  protected PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton nextButton, TextInputBinding headerView, PageIndicatorView pageIndicator,
      TextView titleView, TextView bodyView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.headerView = headerView;
    this.pageIndicator = pageIndicator;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.footerView = footerView;
  }

  public abstract void setHeading(String heading);
}
