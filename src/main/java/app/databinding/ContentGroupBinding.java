/*
 * Groups references to the views of a content section: texts, a button, guidelines, an icon, a
 * divider and a constraint Group. It has no variables or setters, so it only carries views. A
 * concrete subclass passes every reference into the protected constructor, which stores each one
 * in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

public abstract class ContentGroupBinding extends androidx.databinding.ViewDataBinding {

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView descriptionView;

  public final MaterialButton actionButton;

  /**
   * Unlike the other fields, this is a nested binding object rather than a view, so its own views
   * are reached through its fields.
   */
  public final OtpInputBinding itemHolder;

  public final Group groupView;

  public final Guideline startGuide;

  public final Guideline endGuide;

  public final ImageView iconView;

  public final View dividerView;

  public final TextView labelView;

  public final TextView valueView;

  protected ContentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView descriptionView,
      MaterialButton actionButton, OtpInputBinding itemHolder, Group groupView,
      Guideline startGuide, Guideline endGuide, ImageView iconView, View dividerView,
      TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.actionButton = actionButton;
    this.itemHolder = itemHolder;
    this.groupView = groupView;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.labelView = labelView;
    this.valueView = valueView;
  }
}
