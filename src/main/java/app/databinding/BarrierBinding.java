/*
 * Holds the views of a layout that has no bound variables. The constructor maps the inflated tree
 * into a six-slot array, hands slots 1–5 to the superclass and keeps slot 0 as the root. The only
 * dirty state is the invalidate-all bit, which executeBindings clears without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BarrierBinding extends SimpleItemBinding {
  private static final ViewDataBinding.IncludedLayouts includeConfig;

  /**
   * Keys are view ids and values are slot indices in the array from mapBindings; slot 0 is filled
   * by the root view.
   */
  private static final SparseIntArray viewIdMap;

  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set until the constructor's invalidateAll call narrows it to the single
   * bit 1.
   */
  private long dirtyFlags = -1L;

  static {
    includeConfig = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131363119, 1);
    viewIdMap.put(2131363117, 2);
    viewIdMap.put(2131364540, 3);
    viewIdMap.put(2131362101, 4);
    viewIdMap.put(2131364606, 5);
  }

  public BarrierBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includeConfig, viewIdMap));
  }

  private BarrierBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Barrier)bindings[4], (ImageView)bindings[2], (ImageView)bindings[1], (TextView)bindings[3], (View)bindings[5]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the one dirty bit and schedules a pass, so hasPendingBindings reports true until
    // executeBindings has run once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout has no variables, so every id is reported as not set.
        return false;
    }
}
