/*
 * Gives typed, final references to the views of an action-sheet layout: two buttons, an icon,
 * heading, body and footer texts, a divider and two guidelines. A concrete subclass finds these
 * views and hands them to the constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionSheetBinding extends ViewDataBinding {

   public final MaterialButton primaryButton;

   public final MaterialButton secondaryButton;

   public final Guideline leftGuideline;

   public final Guideline rightGuideline;

   public final ImageView iconView;

   public final TextView headingView;

   public final TextView bodyView;

   public final TextView footerView;

   public final View dividerView;

   /**
    * Passes the binding component, root view and count of observed fields to the base binding,
    * then keeps each view; since the fields are final, they can't be swapped after construction.
    */
   protected ActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, Guideline leftGuideline, Guideline rightGuideline, ImageView iconView, TextView headingView, TextView bodyView, TextView footerView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.iconView = iconView;
    this.headingView = headingView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.dividerView = dividerView;
  }
}
