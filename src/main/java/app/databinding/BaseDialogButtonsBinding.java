/*
 * Abstract holder for a dialog button row: an icon, two Material buttons and two guidelines, each
 * resolved by a subclass and stored as a final reference. No variables or binding logic live here;
 * the constructor only forwards the component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseDialogButtonsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;
  @NonNull
  public final MaterialButton primaryButton;
  @NonNull
  public final MaterialButton secondaryButton;
  @NonNull
  public final Guideline startGuideline;
  @NonNull
  public final Guideline endGuideline;

  protected BaseDialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView iconView,
      MaterialButton primaryButton,
      MaterialButton secondaryButton,
      Guideline startGuideline,
      Guideline endGuideline) {
    // Runs first so the ViewDataBinding state exists before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
  }

}
