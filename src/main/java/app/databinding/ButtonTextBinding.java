/*
 * Passes the views of a nine-slot array to its superclass for a layout that binds no variables.
 * mapBindings puts the root in slot 0 and fills slots 1–8 from the id map, and the private
 * constructor casts each slot to the type the superclass expects. The only dirty state is the
 * invalidate-all bit, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class ButtonTextBinding extends CardListBinding2 {
  private static final ViewDataBinding.IncludedLayouts includeConfig;

  /**
   * Maps each listed view id to its slot in the bindings array; slot 0 holds the root.
   */
  private static final SparseIntArray viewIdMap;

  private long dirtyFlags = -1L;

  static {
    includeConfig = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131364597, 1);
    viewIdMap.put(2131363074, 2);
    viewIdMap.put(2131364547, 3);
    viewIdMap.put(2131364510, 4);
    viewIdMap.put(2131364511, 5);
    viewIdMap.put(2131363861, 6);
    viewIdMap.put(2131362191, 7);
    viewIdMap.put(2131364418, 8);
  }

  public ButtonTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includeConfig, viewIdMap));
  }

  private ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 7 is cast to
    // MaterialButton and passed first after the field count. Three view arguments are given as
    // null instead of being read from the array.
    super(bindingComponent, root, 0, (MaterialButton)bindings[7], (ConstraintLayout)bindings[0], null, null, (ImageView)bindings[2], null, (RecyclerView)bindings[6], (TextView)bindings[8], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[3], (ImageView)bindings[1]);
    // rootLayout is the superclass field filled from slot 0; its binding tag is cleared once the
    // mapping is done.
    this.rootLayout.setTag(null);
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
        return false;
    }
}
