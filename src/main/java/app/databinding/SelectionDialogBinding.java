/*
 * Holds a selection dialog's views and one bindable PelteRel.Verbiage.SelectionDialogBox. The
 * views are an action button, a title and a subtitle, four guidelines and two nested
 * CheckBoxItemBinding4 items. The class inflates from a fixed layout resource, and
 * setSelectionDialogBox is left abstract for a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public abstract class SelectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  /**
   * A nested binding for the first pack entry; its views are reached through it rather than as
   * direct fields here.
   */
  @NonNull
  public final CheckBoxItemBinding4 firstPackItem;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Supplies the dialog's text. No code in this class assigns it; setSelectionDialogBox is the
   * declared setter.
   */
  @Bindable
  protected PelteRel.Verbiage.SelectionDialogBox selectionDialogBox;

  @NonNull
  public final CheckBoxItemBinding4 secondPackItem;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The two nested bindings share one type, so swapping them in a call compiles but exchanges the
   * first and second items; the same holds for the four Guidelines.
   */
  protected SelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView titleText, Guideline guidelineTop,
      Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineEnd,
      CheckBoxItemBinding4 firstPackItem, CheckBoxItemBinding4 secondPackItem,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.firstPackItem = firstPackItem;
    this.secondPackItem = secondPackItem;
    this.subtitleText = subtitleText;
  }

  public abstract void setSelectionDialogBox(
      @Nullable PelteRel.Verbiage.SelectionDialogBox selectionDialogBox);

  @NonNull
  public static SelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; the returned object is typed as this abstract class.
    return inflateInternal(inflater, 2131558699, root, attachToRoot, component);
  }
}
