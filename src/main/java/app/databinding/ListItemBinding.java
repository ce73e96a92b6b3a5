/*
 * Declares the views of a list item layout, a root container, two icons and a label, as public
 * final fields filled by a generated subclass. The two static inflate methods create the binding
 * from that layout: the first passes the library's default binding component to the second.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {

  public final ConstraintLayout root;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView label;

  /**
   * Stores the views that the subclass located, so callers can reach them without looking them up.
   */
  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView leftIcon, ImageView rightIcon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = label;
  }

  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component that is registered with DataBindingUtil, if any.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListItemBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by its resource id and returns its binding, which is
    // cast to this type.
    return (ListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558666, root, attachToRoot, component);
  }
}
