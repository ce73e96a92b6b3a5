/*
 * Holds typed references to the fifteen views of a dialog layout plus the DialogModel bound to
 * them, leaving the binding work to a concrete subclass. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal and cast the result to this type, so the layout
 * must resolve to a DialogBinding subclass or the cast throws. getDialogModel returns whatever a
 * subclass has stored in the protected dialogModel field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.ui.features.dialog.DialogModel;

/**
 * Base for the dialog layout. Subclasses must pass all fifteen views in constructor order.
 * Several of them share a type (six TextViews, four ImageViews), so mistakes are not caught by the
 * compiler.
 */
public abstract class DialogBinding extends ViewDataBinding {

  public final MaterialButton closeButton;

  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ImageView logoImage;

  public final ImageView backgroundImage;

  public final ImageView closeImage;

  public final ImageView headerImage;

  public final TextView messageText;

  public final TextView actionText;

  public final TextView secondaryText;

  public final TextView footerText;

  /**
   * Typed as ImageView, so only ImageView methods are available through it.
   */
  public final ImageView progressBar;

  /**
   * Null until a subclass stores a model.
   */
  protected DialogModel dialogModel;

  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton, TextView titleText, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, Guideline startGuideline, Guideline endGuideline,
      ImageView logoImage, ImageView backgroundImage, ImageView closeImage, ImageView headerImage,
      TextView messageText, TextView actionText, TextView secondaryText, TextView footerText, ImageView progressBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.logoImage = logoImage;
    this.backgroundImage = backgroundImage;
    this.closeImage = closeImage;
    this.headerImage = headerImage;
    this.messageText = messageText;
    this.actionText = actionText;
    this.secondaryText = secondaryText;
    this.footerText = footerText;
    this.progressBar = progressBar;
  }

  /**
   * Subclasses decide how a new model reaches the views.
   */
  public abstract void setDialogModel(DialogModel dialogModel);

  public DialogModel getDialogModel() {
    return dialogModel;
  }

  public static DialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the layout with this resource id into root, attaching it only when
    // attachToRoot is true.
    return (DialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558706, root, attachToRoot,
        component);
  }
}
