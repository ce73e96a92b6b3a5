/*
 * Abstract binding that holds an icon and a label, which a concrete subclass supplies once through
 * the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding6 extends ViewDataBinding {
   public final ImageView icon;
   public final TextView label;
   protected ImageTextBinding6(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView icon, TextView label) {
       super(_bindingComponent, _root, _localFieldCount);
       this.icon = icon;
       this.label = label;
   }
}
