/*
 * Holds fixed references to a list panel's root layout, two dividers, a RecyclerView and four text
 * views. It also holds two bindable strings for header and footer text. A subclass supplies the
 * views and implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StringsRecyclerBindingBase extends ViewDataBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final View topDivider;

  @NonNull public final TextView titleView;

  @NonNull public final RecyclerView itemsList;

  @NonNull public final View bottomDivider;

  @NonNull public final TextView countView;

  @NonNull public final TextView actionView;

  @NonNull public final TextView cancelView;

  /**
   * Protected, so subclasses write them, and both setters below accept null.
   */
  @Bindable protected String mHeaderText;

  @Bindable protected String mFooterText;

  protected StringsRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View topDivider, TextView titleView, RecyclerView itemsList,
      View bottomDivider, TextView countView, TextView actionView, TextView cancelView) {
    // The eight views are stored once in final fields; only the component, root and field count
    // reach ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.titleView = titleView;
    this.itemsList = itemsList;
    this.bottomDivider = bottomDivider;
    this.countView = countView;
    this.actionView = actionView;
    this.cancelView = cancelView;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  public abstract void setFooterText(@Nullable String footerText);
}
