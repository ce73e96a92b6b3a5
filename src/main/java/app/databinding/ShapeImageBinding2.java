/*
 * Holds the views of a row with an avatar, a name and an arrow, and offers inflate helpers that
 * build the binding through the data binding library. The constructor only stores the views it is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding2 extends ViewDataBinding {
    public final View rootView;
    public final ShapeableImageView avatarImage;
    public final TextView nameText;
    public final ImageView arrowImage;
  /**
   * view2 becomes rootView, a field separate from the binding's own root passed as view.
   */
  protected ShapeImageBinding2(Object bindingComponent, View view, int localFieldCount, View view2, ShapeableImageView shapeableImageView, TextView textView, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.rootView = view2;
        this.avatarImage = shapeableImageView;
        this.nameText = textView;
        this.arrowImage = imageView;
    }

    public static ShapeImageBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the application's default binding component.
        return ShapeImageBinding2.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ShapeImageBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Inflates the layout with this resource id. The cast fails if the library maps that
        // layout to a binding that is not a ShapeImageBinding2.
        return (ShapeImageBinding2) ViewDataBinding.inflateInternal(layoutInflater, 2131558458, viewGroup, attachToParent, bindingComponent);
    }
}
