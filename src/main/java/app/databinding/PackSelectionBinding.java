/*
 * Holds typed references to every view of a pack selection screen: a header, a list, a switch,
 * buttons, icons, groups and texts. It also holds a nested ChipGroupBinding for the toolbar and
 * one bindable ItemClickHandler. All views are set once by the constructor, and setHandler is left
 * abstract for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.filters.ItemClickHandler;

public abstract class PackSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Typed as the app.filters ItemClickHandler, not the listeners one that ContentItemDetailBinding
   * uses; no code in this class assigns it.
   */
  @Bindable
  protected ItemClickHandler handler;

  @NonNull
  public final Group pickerGroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group optionsGroup;

  @NonNull
  public final TextView subtitle;

  /**
   * A nested binding object rather than a View; its views are reached through it.
   */
  @NonNull
  public final ChipGroupBinding toolbar;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Twenty-three views and one nested binding arrive in a fixed positional order that differs from
   * the field order above. A caller that swaps two arguments of the same type, such as two Groups
   * or two TextViews, compiles but binds the wrong view.
   */
  protected PackSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, LinearLayout container, Group pickerGroup, Group optionsGroup,
      Group footerGroup, Guideline startGuideline, ImageButton backButton, ImageButton closeButton,
      ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ChipGroupBinding toolbar,
      View divider, ImageView logo, ConstraintLayout rootLayout, RecyclerView itemList,
      SwitchMaterial toggle, TextView title, TextView subtitle, TextView caption, TextView label,
      TextView value, TextView hint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.container = container;
    this.pickerGroup = pickerGroup;
    this.optionsGroup = optionsGroup;
    this.footerGroup = footerGroup;
    this.startGuideline = startGuideline;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.toolbar = toolbar;
    this.divider = divider;
    this.logo = logo;
    this.rootLayout = rootLayout;
    this.itemList = itemList;
    this.toggle = toggle;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.label = label;
    this.value = value;
    this.hint = hint;
  }

  /**
   * Left abstract, so the concrete subclass decides how the handler reaches the views.
   */
  public abstract void setHandler(@Nullable ItemClickHandler handler);
}
