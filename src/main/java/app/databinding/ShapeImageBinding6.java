/*
 * Abstract binding that holds a shapeable image view inside a constraint layout, with static
 * factories that inflate its layout through ViewDataBinding.inflateInternal. inflate uses
 * DataBindingUtil's default component, and inflateWithComponent takes one from the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding6 extends ViewDataBinding {
   public final ShapeableImageView image;
   public final ConstraintLayout container;
   protected ShapeImageBinding6(Object _bindingComponent, View _root, int _localFieldCount,
          ShapeableImageView image, ConstraintLayout container) {
       super(_bindingComponent, _root, _localFieldCount);
       this.image = image;
       this.container = container;
   }
   public static ShapeImageBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
       return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
   public static ShapeImageBinding6 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent)     {
       // The cast holds only when the layout resource is bound to this binding type; with
       // attachToRoot true, the inflated view is also added to root.
       return (ShapeImageBinding6)ViewDataBinding.inflateInternal(inflater, 2131558821, root, attachToRoot, bindingComponent);
   }
}
