/*
 * Holds the views of a section layout, two guidelines, a logo, a RecyclerView and an empty-state
 * text, as public final fields. The constructor takes them from a subclass that found them in the
 * inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends androidx.databinding.ViewDataBinding {

  public final Guideline bottomGuideline;

  public final Guideline topGuideline;

  public final ImageView logoImage;

  public final RecyclerView itemList;

  public final TextView emptyText;

  protected RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, Guideline topGuideline, ImageView logoImage, RecyclerView itemList,
      TextView emptyText) {
    // The local field count goes to the base class and sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.topGuideline = topGuideline;
    this.logoImage = logoImage;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

}
