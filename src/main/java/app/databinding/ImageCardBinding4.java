/*
 * Abstract binding for a layout with a ConstraintLayout root and one poster image, both kept as
 * final fields. Callers create it through inflate: the short form supplies the default binding
 * component, and the long form passes a fixed layout id to the library's inflateInternal, which
 * returns the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding4 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final ImageView posterImage;

  /**
   * The constructor only stores the two views it is given and does no lookup of its own.
   */
  protected ImageCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mboundView0, ImageView posterImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView0 = mboundView0;
    this.posterImage = posterImage;
  }

  @NonNull
  public static ImageCardBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageCardBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is cast to ImageCardBinding4 inside the library, so the layout id must
    // be one whose generated binding is this class.
    return ViewDataBinding.<ImageCardBinding4>inflateInternal(inflater, 2131558803, root, attachToRoot, component);
  }
}
