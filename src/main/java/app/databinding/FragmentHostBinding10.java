/*
 * Holds typed references to the views of a fragment host layout: a FragmentContainerView for the
 * hosted fragment, an image view, a ConstraintLayout and a plain spacer view. It has no variables;
 * a concrete subclass supplies the views to the constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding10 extends ViewDataBinding {

   public final FragmentContainerView fragmentContainer;

   public final ImageView iconView;

   public final ConstraintLayout contentLayout;

   public final View spacerView;

   protected FragmentHostBinding10(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, ImageView iconView, ConstraintLayout contentLayout, View spacerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.spacerView = spacerView;
  }
}
