package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torlalin.binge.customviews.CustomMaterialCardView;
import com.torlalin.binge.R;

/**
 * Binding with no variables. The card root is kept here because the superclass takes only the
 * checkbox and the text.
 *
 * Binding with no variables. Every view comes from the id map, and nothing is re-evaluated after
 * the first pass.
 */
public class CheckableCardBinding extends CheckboxItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts includeConfig;

  private static final SparseIntArray viewIdMap;

  private final CustomMaterialCardView cardView;

  /**
   * Starts non-zero so hasPendingBindings() reports pending work even before invalidateAll() runs.
   */
  private long dirtyFlags = -1L;

  static {
    includeConfig = null;
    viewIdMap = new SparseIntArray();
    // Slots 1 and 2 are found by id. Slot 0 is the root card.
    viewIdMap.put(2131364482, 1);
    viewIdMap.put(2131362288, 2);
  }

  public CheckableCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeConfig, viewIdMap));
  }

  private CheckableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialCheckBox)bindings[2], (TextView)bindings[1]);
    this.cardView = (CustomMaterialCardView)bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because nothing is bound. It keeps hasPendingBindings true until
      // the next pass.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the entire pass.
    synchronized(this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's value is its slot in the mapped array. Slot 0 is the root, so six ids need an array
   * of 7.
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
