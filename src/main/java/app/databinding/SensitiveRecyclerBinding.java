/*
 * Holds references to the views of a layout built around a SensitiveHorizontalRecyclerView flanked
 * by two images, along with a guideline, a divider and a label. It has no inflate helper, no
 * variables and no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.SensitiveHorizontalRecyclerView;

public abstract class SensitiveRecyclerBinding extends ViewDataBinding {

  public final Guideline topGuideline;

  public final SensitiveHorizontalRecyclerView recyclerView;

  public final ImageView leftImage;

  public final ImageView rightImage;

  /**
   * Typed as a plain View, so any view class may fill this slot.
   */
  public final View divider;

  public final TextView labelText;

  protected SensitiveRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, SensitiveHorizontalRecyclerView recyclerView, ImageView leftImage,
      ImageView rightImage, View divider, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.recyclerView = recyclerView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.divider = divider;
    this.labelText = labelText;
  }
}
