/*
 * Binds a selectable card layout that declares no variables. The constructor maps seven slots, the
 * root card plus six views found by id, and passes them to PackCardBinding2 in that base's
 * parameter order. It then requests a first pass, and each pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torlalin.binge.R;
import com.torlalin.binge.customviews.CustomMaterialCardView;

public class CheckableCardBinding2 extends PackCardBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 6; slot 0 is the root and needs no entry.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.select_card_view, 1);
    sViewsWithIds.put(R.id.select_check, 2);
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.indicator, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.price, 6);
  }

  /**
   * Starts non-zero so hasPendingBindings() reports pending work even before invalidateAll() runs.
   */
  private long dirtyFlags = -1L;

  public CheckableCardBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CheckableCardBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers follow the id map above, not the argument order: the base receives slot 6
    // second and slot 1 sixth, so check both when adding or moving a view.
    super(bindingComponent, root, 0, (CustomMaterialCardView) bindings[0],
        (MaterialCheckBox) bindings[6], (ToggleButton) bindings[4], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
    // Only the root carried a binding tag to clear; the other views were found by id.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value marks a pass as pending, and there is only this one bit to track.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are registered, so no field change ever arrives here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view has a bound expression, so a pass only marks the binding clean.
      this.dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
