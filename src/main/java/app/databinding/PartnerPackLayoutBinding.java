/*
 * Holds final references to the views of a partner pack layout for ViewDataBinding subclasses: two
 * buttons, several texts, two guidelines, an image, a group, a barrier and a divider. It also
 * holds footerLayout, which is an OtpInputBinding for an included layout rather than a view. The
 * constructor only stores what it is given and leaves all binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PartnerPackLayoutBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * A child binding object rather than a view; its own views are reached through it.
   */
  @NonNull
  public final OtpInputBinding footerLayout;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View divider;

  protected PartnerPackLayoutBinding(Object binder, View root, int localFieldCount
    , Barrier barrier, MaterialButton primaryButton, TextView titleText
    , TextView subtitleText, MaterialButton secondaryButton, OtpInputBinding footerLayout
    , Group contentGroup, Guideline startGuideline, Guideline endGuideline
    , ImageView iconImage, TextView captionText, TextView detailText
    , View divider) {
    // localFieldCount goes to ViewDataBinding as the number of observed fields.
    super(binder, root, localFieldCount);
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
    this.footerLayout = footerLayout;
    this.contentGroup = contentGroup;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.iconImage = iconImage;
    this.captionText = captionText;
    this.detailText = detailText;
    this.divider = divider;
  }
}
