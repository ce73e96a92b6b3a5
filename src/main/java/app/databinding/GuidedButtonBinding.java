/*
 * Holds the views of a button layout aligned to a Guideline, namely a MaterialButton, an icon, and
 * title and subtitle texts, plus a label string that subclasses bind through the abstract
 * setLabel. Only subclasses add dirty tracking and binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class GuidedButtonBinding extends ViewDataBinding {
   public final MaterialButton button;
   public final Guideline guideline;
   public final ImageView icon;
   public final TextView titleText;
   public final TextView subtitleText;
   /**
    * Protected so that subclass binding code can read the value given to setLabel.
    */
   protected String label;

   protected GuidedButtonBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, Guideline guideline, ImageView icon, TextView titleText, TextView subtitleText) {
      super(bindingComponent, root, localFieldCount);
      this.button = button;
      this.guideline = guideline;
      this.icon = icon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setLabel(String label);
}
