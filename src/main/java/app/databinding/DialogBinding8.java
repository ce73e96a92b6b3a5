/*
 * Declares the view references a dialog layout exposes, plus a DialogModel variable, for a
 * concrete subclass to fill in. The constructor only stores the views it is handed and passes
 * bindingComponent, root and the observed-field count to ViewDataBinding; applying the model to
 * views is left to whichever subclass implements setDialogModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.ui.features.dialog.DialogModel;

public abstract class DialogBinding8 extends ViewDataBinding {

  @Bindable
  protected DialogModel dialogModel;
  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final TextView messageView;
  @NonNull
  public final Guideline startGuide;
  @NonNull
  public final Guideline topGuide;
  @NonNull
  public final Guideline bottomGuide;
  @NonNull
  public final Guideline endGuide;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView bodyView;

  protected DialogBinding8(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, MaterialButton actionButton, TextView messageView, Guideline startGuide,
      Guideline topGuide, Guideline bottomGuide, Guideline endGuide, ImageView iconView,
      ImageView closeIcon, TextView titleView, TextView bodyView) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.messageView = messageView;
    this.startGuide = startGuide;
    this.topGuide = topGuide;
    this.bottomGuide = bottomGuide;
    this.endGuide = endGuide;
    this.iconView = iconView;
    this.closeIcon = closeIcon;
    this.titleView = titleView;
    this.bodyView = bodyView;
  }

  public abstract void setDialogModel(@Nullable DialogModel dialogModel);

}
