/*
 * Abstract binding that keeps final references to a horizontal tag scroller, its chip group, an
 * item list, an empty-state text view and the content layout. It declares no variables or inflate
 * helpers; a concrete subclass supplies the found views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding2 extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final HorizontalScrollView tagsScroll;

  /**
   * The arguments run scroller, chips, list, text, layout, which differs from the field order, so
   * a subclass must pass them in this sequence.
   */
  protected ChipGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView tagsScroll, ChipGroup chipGroup, RecyclerView itemsList,
      TextView emptyText, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagsScroll = tagsScroll;
    this.chipGroup = chipGroup;
    this.itemsList = itemsList;
    this.emptyText = emptyText;
    this.contentLayout = contentLayout;
  }
}
