/*
 * Binds a dialog layout with a card view, an icon, title, body and message texts and a confirm
 * button, plus a DialogModel variable. The static inflate methods build a binding from the layout
 * resource: the three-argument form reuses the default binding component, and the four-argument
 * form passes the given component to inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.ui.features.dialog.DialogModel;

public abstract class DialogBinding10 extends ViewDataBinding {

   public final TextView messageView;

   public final MaterialButton confirmButton;

   public final Guideline startGuideline;

   public final Guideline endGuideline;

   public final ImageView iconView;

   public final MaterialCardView cardView;

   public final TextView titleView;

   public final TextView bodyView;

   @Nullable
   protected DialogModel dialogModel;

   protected DialogBinding10(Object _bindingComponent, View _root, int _localFieldCount, TextView messageView, MaterialButton confirmButton, Guideline startGuideline, Guideline endGuideline, ImageView iconView, MaterialCardView cardView, TextView titleView, TextView bodyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.confirmButton = confirmButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.iconView = iconView;
    this.cardView = cardView;
    this.titleView = titleView;
    this.bodyView = bodyView;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, which then only supplies
   * layout parameters; root may be null.
   */
  public static DialogBinding10 inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBinding10 inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the numeric layout id refers to a layout bound to this class;
    // pointing it at another layout would fail with a ClassCastException.
    return ((DialogBinding10)inflateInternal(inflater, 2131558690, root, attachToRoot, component));
  }

  public abstract void setDialogModel(@Nullable DialogModel dialogModel);
}
