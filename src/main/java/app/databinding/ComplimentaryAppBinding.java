/*
 * Holds references to an app tile's image, shadow layout, root ConstraintLayout and title, and has
 * no bindable variables. Its static inflate helpers create the concrete binding for one fixed
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.customviews.ComplimentaryAppShadowLayout;

public abstract class ComplimentaryAppBinding extends ViewDataBinding {

  @NonNull public final ShapeableImageView imageView;

  @NonNull public final ComplimentaryAppShadowLayout shadowLayout;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final TextView titleView;

  protected ComplimentaryAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView, ComplimentaryAppShadowLayout shadowLayout,
      ConstraintLayout rootLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.shadowLayout = shadowLayout;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ComplimentaryAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil has set as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComplimentaryAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast holds only because
    // that layout's binding is a subclass of this type; any other binding would throw
    // ClassCastException here.
    return (ComplimentaryAppBinding)ViewDataBinding.inflateInternal(inflater, 2131558668, root, attachToRoot, component);
  }
}
