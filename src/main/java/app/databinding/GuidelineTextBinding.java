/*
 * Holds references to a guideline, two text views and an icon image from one layout, with static
 * inflate overloads that build the layout and cast it to this type. It binds no variables of its
 * own, and subclasses supply the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTextBinding extends ViewDataBinding {

  public final Guideline guideline;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView subtitleText;

  protected GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView titleText, ImageView iconImage, TextView subtitleText) {
    // Views are stored in constructor order, so swapping the two TextView arguments would compile
    // but cross the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  public static GuidelineTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GuidelineTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (GuidelineTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558759, root,
        attachToRoot, component);
  }
}
