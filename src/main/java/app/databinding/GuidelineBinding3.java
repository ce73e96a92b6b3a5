/*
 * Holds final references to two guidelines, a heading image, a header text and a close icon for
 * ViewDataBinding subclasses that inflate the matching layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding3 extends ViewDataBinding {

  @NonNull
  public final Guideline startCheckOutFromChannelList;

  @NonNull
  public final Guideline endCheckOutFromChannelList;

  @NonNull
  public final ImageView headingImageView;

  @NonNull
  public final TextView cardDescHeader;

  @NonNull
  public final ImageView popUpViewCrossIcon;

  /**
   * Views are stored exactly as passed, so a subclass must supply them in this order.
   * localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected GuidelineBinding3(Object binder, View root, int localFieldCount
    , Guideline startCheckOutFromChannelList, Guideline endCheckOutFromChannelList
    , ImageView headingImageView, TextView cardDescHeader
    , ImageView popUpViewCrossIcon) {
    super(binder, root, localFieldCount);
    this.startCheckOutFromChannelList = startCheckOutFromChannelList;
    this.endCheckOutFromChannelList = endCheckOutFromChannelList;
    this.headingImageView = headingImageView;
    this.cardDescHeader = cardDescHeader;
    this.popUpViewCrossIcon = popUpViewCrossIcon;
  }
}
