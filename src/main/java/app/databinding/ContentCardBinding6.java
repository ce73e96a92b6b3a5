/*
 * Holds typed references to a card layout's root, icon, content container, arrow and label views.
 * A subclass constructor hands them over once, and the class declares no bindable variable or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentCardBinding6 extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Each view is stored after the base constructor runs. Views are taken by position, and the two
   * ImageViews share a type, so passing them swapped compiles but exchanges icon and arrow.
   */
  protected ContentCardBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView icon, ConstraintLayout contentContainer, ImageView arrow,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.contentContainer = contentContainer;
    this.arrow = arrow;
    this.label = label;
  }
}
