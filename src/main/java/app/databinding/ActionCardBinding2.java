/*
 * Holds direct references to the five views of an action card: a button, the card, two icons and a
 * label. It declares no variables and no binding logic. A concrete subclass supplies the views
 * through the protected constructor, and callers then reach each view through its public final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActionCardBinding2 extends androidx.databinding.ViewDataBinding {

  public final MaterialButton actionButton;

  public final MaterialCardView cardView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView labelView;

  protected ActionCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialCardView cardView, ImageView leftIcon,
      ImageView rightIcon, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.labelView = labelView;
  }
}
