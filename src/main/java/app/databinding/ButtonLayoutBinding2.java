/*
 * Abstract data-binding base that holds final references to a button, a constraint layout, an icon
 * and a label. A concrete subclass finds these views in an inflated layout and passes them in
 * once, through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLayoutBinding2 extends ViewDataBinding {
   public final MaterialButton button;
   public final ConstraintLayout layout;
   public final ImageView icon;
   public final TextView label;
   protected ButtonLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
          MaterialButton button, ConstraintLayout layout, ImageView icon, TextView label) {
       super(_bindingComponent, _root, _localFieldCount);
       this.button = button;
       this.layout = layout;
       this.icon = icon;
       this.label = label;
   }
}
