/*
 * Collects the views of a settings screen (an app bar, a coordinator, constraint layouts, five
 * RecyclerViews, a switch, a checkbox, groups and texts) and three nested bindings, together with
 * an ActionTextViewModel variable. A concrete subclass passes every reference to the protected
 * constructor, which stores each one in a public final field. After that, only mSettings changes,
 * through the abstract setSettings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.actiontext.ActionTextViewModel;

public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {

  public final AppBarLayout appBar;

  public final LinearLayout container;

  /**
   * headerGroupTop and headerGroupBottom share the TabBarBinding type, but each is a separate
   * nested binding with its own views.
   */
  public final TabBarBinding headerGroupTop;

  /**
   * As ConstraintLayout Groups, groupTop and groupBottom each switch the visibility of their
   * referenced views together.
   */
  public final Group groupTop;

  public final RecyclerView listView;

  public final Group groupBottom;

  public final CoordinatorLayout coordinator;

  public final TabBarBinding headerGroupBottom;

  public final ImageView logoView;

  public final ConstraintLayout contentLayout;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final ConstraintLayout bottomLayout;

  public final RecyclerView thirdList;

  /**
   * A nested SearchBinding rather than a view; its views are reached through its own fields.
   */
  public final SearchBinding toolbarView;

  public final SwitchMaterial toggleSwitch;

  public final RecyclerView fourthList;

  public final TextView titleView;

  public final LinearLayout buttonContainer;

  public final TextView labelView;

  public final TextView valueView;

  public final TextView hintView;

  public final MaterialCheckBox checkBox;

  /**
   * Backing field for setSettings; null until a value is stored.
   */
  protected ActionTextViewModel mSettings;

  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout container, TabBarBinding headerGroupTop, Group groupTop,
      RecyclerView listView, Group groupBottom, CoordinatorLayout coordinator,
      TabBarBinding headerGroupBottom, ImageView logoView, ConstraintLayout contentLayout,
      RecyclerView firstList, RecyclerView secondList, ConstraintLayout bottomLayout,
      RecyclerView thirdList, SearchBinding toolbarView, SwitchMaterial toggleSwitch,
      RecyclerView fourthList, TextView titleView, LinearLayout buttonContainer, TextView labelView,
      TextView valueView, TextView hintView, MaterialCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.headerGroupTop = headerGroupTop;
    this.groupTop = groupTop;
    this.listView = listView;
    this.groupBottom = groupBottom;
    this.coordinator = coordinator;
    this.headerGroupBottom = headerGroupBottom;
    this.logoView = logoView;
    this.contentLayout = contentLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.bottomLayout = bottomLayout;
    this.thirdList = thirdList;
    this.toolbarView = toolbarView;
    this.toggleSwitch = toggleSwitch;
    this.fourthList = fourthList;
    this.titleView = titleView;
    this.buttonContainer = buttonContainer;
    this.labelView = labelView;
    this.valueView = valueView;
    this.hintView = hintView;
    this.checkBox = checkBox;
  }

  /**
   * Abstract, so the code that stores the model and refreshes views from it lives in the subclass.
   */
  public abstract void setSettings(ActionTextViewModel settings);
}
