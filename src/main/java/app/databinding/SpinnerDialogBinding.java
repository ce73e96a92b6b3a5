/*
 * Exposes the views of a dialog built around a CustomSpinner: confirm and cancel buttons, title,
 * message and action texts, and an included TileBinding. The class declares no variables and no
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomSpinner;

public abstract class SpinnerDialogBinding extends ViewDataBinding {
   public final MaterialButton confirmButton;
   public final MaterialButton cancelButton;
   /**
    * An included layout, held as its binding object rather than as a view.
    */
   public final TileBinding profileSwitcher;
   public final CustomSpinner spinner;
   public final TextView titleText;
   public final TextView messageText;
   public final TextView actionText;

   protected SpinnerDialogBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton confirmButton, MaterialButton cancelButton, TileBinding profileSwitcher, CustomSpinner spinner, TextView titleText, TextView messageText, TextView actionText) {
      super(bindingComponent, root, localFieldCount);
      this.confirmButton = confirmButton;
      this.cancelButton = cancelButton;
      this.profileSwitcher = profileSwitcher;
      this.spinner = spinner;
      this.titleText = titleText;
      this.messageText = messageText;
      this.actionText = actionText;
   }
}
