/*
 * Exposes the views of a detail screen as public final fields and keeps five bindable variables:
 * three strings, a boxed Boolean and a SubscriptionViewModel. The view references are fixed once
 * the protected constructor runs. The variables can change at any time through the abstract
 * setters, which a concrete subclass implements to store the value and refresh the views. Only the
 * view model has a getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binge.viewmodel.SubscriptionViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class BaseDetailBinding extends androidx.databinding.ViewDataBinding {

  public final View header;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout footerLayout;

  public final Guideline startGuide;

  public final Guideline endGuide;

  public final View divider;

  public final View dividerBottom;

  public final ImageButton closeButton;

  public final MaterialButton actionButton;

  public final TextView titleView;

  public final View spacer;

  public final View detailsHolder;

  public final TextView subtitleView;

  public final Button secondaryButton;

  public final TextView infoView;

  public final TextView priceView;

  public final TextView labelView;

  public final TextView valueView;

  public final TextView footerView;

  public final RecyclerView listView;

  public final TextView badgeView;

  public final TextView noteView;

  public final TextView hintView;

  public final ImageView imageView;

  /**
   * Backing field for setTitle; it is protected so the implementing subclass can write it and read
   * it while binding.
   */
  protected String title;

  protected String subtitle;

  protected String footerText;

  /**
   * setSelected takes a Boolean, so null can reach this field alongside true and false.
   */
  protected Boolean selected;

  /**
   * Read back through getViewModel, which returns null while nothing has been stored here yet.
   */
  protected SubscriptionViewModel viewModel;

  protected BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, ConstraintLayout contentLayout, ConstraintLayout bodyLayout,
      ConstraintLayout footerLayout, Guideline startGuide, Guideline endGuide, View divider,
      View dividerBottom, ImageButton closeButton, MaterialButton actionButton, TextView titleView,
      View spacer, View detailsHolder, TextView subtitleView, Button secondaryButton,
      TextView infoView, TextView priceView, TextView labelView, TextView valueView,
      TextView footerView, RecyclerView listView, TextView badgeView, TextView noteView,
      TextView hintView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.contentLayout = contentLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.spacer = spacer;
    this.detailsHolder = detailsHolder;
    this.subtitleView = subtitleView;
    this.secondaryButton = secondaryButton;
    this.infoView = infoView;
    this.priceView = priceView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.footerView = footerView;
    this.listView = listView;
    this.badgeView = badgeView;
    this.noteView = noteView;
    this.hintView = hintView;
    this.imageView = imageView;
  }

  /**
   * The setters are abstract, so the logic that turns these values into view state lives only in a
   * concrete subclass.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setSelected(Boolean selected);

  public abstract void setFooterText(String footerText);

  public abstract void setViewModel(SubscriptionViewModel viewModel);

  /**
   * Returns the stored field directly with no null check, so callers get null if no model was set.
   */
  public SubscriptionViewModel getViewModel() {
    return viewModel;
  }
}
