/*
 * Abstract holder for the views of an expandable card item: a container, a checkbox, an
 * ExpandableTextView description, a title, an image, a card, two icons and a subtitle, plus an
 * ExpandableCardModel view model. The static inflate methods create a concrete subclass through
 * inflateInternal. setViewModel is left to that subclass, which decides how the model reaches the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.customviews.ExpandableTextView;

import models.ExpandableCardModel;

public abstract class ExpandableCardItemBinding extends ViewDataBinding {
  @NonNull
  public final View container;
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
  @NonNull
  public final com.torlalin.binge.customviews.ExpandableTextView description;
  @NonNull
  public final TextView title;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView image;
  @NonNull
  public final com.google.android.material.card.MaterialCardView card;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final ImageView actionIcon;
  @NonNull
  public final TextView subtitle;
  @Bindable
  protected ExpandableCardModel mViewModel;

  protected ExpandableCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, androidx.appcompat.widget.AppCompatCheckBox checkBox,
      com.torlalin.binge.customviews.ExpandableTextView description, TextView title,
      com.google.android.material.imageview.ShapeableImageView image,
      com.google.android.material.card.MaterialCardView card, ImageView icon, ImageView actionIcon,
      TextView subtitle) {
    // _localFieldCount tells the base class how many observed local fields the subclass tracks.
    // Each view is then stored in a final field, so callers can reach it as soon as inflation
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.checkBox = checkBox;
    this.description = description;
    this.title = title;
    this.image = image;
    this.card = card;
    this.icon = icon;
    this.actionIcon = actionIcon;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ExpandableCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandableCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout resource and returns its binding. When
    // attachToRoot is false, root serves only to supply layout params.
    return ViewDataBinding.<ExpandableCardItemBinding>inflateInternal(inflater, 2131558751, root, attachToRoot, component);
  }

  /**
   * Subclasses must store the model and request a rebind; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable ExpandableCardModel viewModel);
}
