/*
 * Abstract binding for a layout combining a search header (included as its own binding), a banner
 * list, a grid list, a tab layout, two icons, two texts and two guidelines. It declares no
 * variables or setters. The constructor only stores the views a subclass passes in as public final
 * fields for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeTabsBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView bannerList;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  /**
   * A nested binding rather than a view, so the header's own views and state are reached through
   * it.
   */
  public final SearchBinding includedHeader;

  public final RecyclerView gridList;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  protected HomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView bannerList, Guideline guidelineStart,
      Guideline guidelineEnd, ImageView leftIcon, ImageView rightIcon,
      SearchBinding includedHeader, RecyclerView gridList, TabLayout tabLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bannerList = bannerList;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.includedHeader = includedHeader;
    this.gridList = gridList;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
