/*
 * Holds the fragment container and background image of a hosting screen. The protected constructor
 * forwards the binding component, root and field count to ViewDataBinding and stores both views;
 * with no variables, callers set content directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding8 extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView backgroundImage;

  protected FragmentHostBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.backgroundImage = backgroundImage;
  }

}
