/*
 * Binds a card layout that holds a checkbox and a text view and has no variables. mapBindings
 * builds a three-slot array: slot 2 goes to the superclass as the checkbox, slot 1 as the text,
 * and slot 0, the card root, is kept here. Only the invalidate-all bit is ever set, and
 * executeBindings just clears it, so hasPendingBindings stays false until invalidateAll runs
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torlalin.binge.customviews.CustomMaterialCardView;

public class CheckableCardBinding extends CheckboxItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts includeConfig;

  private static final SparseIntArray viewIdMap;

  /**
   * Root view taken from slot 0; its binding tag is cleared once the mapping is done.
   */
  private final CustomMaterialCardView cardView;

  private long dirtyFlags = -1L;

  static {
    includeConfig = null;
    viewIdMap = new SparseIntArray();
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
        // Always false because the layout declares no variables.
        return false;
    }
}
