/*
 * Gives typed access to a layout with a ConstraintLayout root, a ShapeableImageView and a badge
 * image, and inflates it through two static factories: the three-argument form supplies the
 * default binding component, the four-argument one passes the given component to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding4 extends ViewDataBinding {

   public final ConstraintLayout rootLayout;

   public final ShapeableImageView shapedImage;

   public final ImageView badgeImage;

   protected ShapeImageBinding4(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ShapeableImageView shapedImage, ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.shapedImage = shapedImage;
    this.badgeImage = badgeImage;
  }

  public static ShapeImageBinding4 inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ShapeImageBinding4 inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only while the numeric layout id names a layout bound to this class; any
    // other layout makes it throw ClassCastException.
    return ((ShapeImageBinding4)inflateInternal(inflater, 2131558793, root, attachToRoot, component));
  }
}
