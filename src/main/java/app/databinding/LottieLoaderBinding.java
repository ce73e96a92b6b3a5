/*
 * Abstract holder for a loader layout made of a Lottie animation view and title and subtitle text
 * views. A subclass passes the views in, and the final fields expose them once binding is done.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLoaderBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

  protected LottieLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView titleText, TextView subtitleText) {
    // The views are kept in final fields, so they stay fixed for the lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
