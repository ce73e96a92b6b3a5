/*
 * Abstract binding for a layout with a button, an image, a title text and two guidelines, each
 * held as a final public field set by a subclass constructor. The static inflate methods are how
 * callers create it: both end in one inflation of a fixed layout resource, and the result is cast
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ImageTextButtonBinding extends ViewDataBinding  {

  @NonNull
  public final MaterialButton button;
  @NonNull
  public final Guideline endGuideline;
  @NonNull
  public final Guideline startGuideline;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView titleView;

  protected ImageTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton button, Guideline endGuideline, Guideline startGuideline
      , ImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @NonNull
  public static ImageTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers without their own component can
    // use this shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the fixed layout resource id and returns the binding it creates;
    // the cast holds only if that layout's binding extends this class.
    return (ImageTextButtonBinding)inflateInternal(inflater, 2131558816, root, attachToRoot, bindingComponent);
  }
}
