/*
 * Binds a layout whose root is a RelativeLayout holding two MaterialButtons, an ImageView and two
 * TextViews, and passes those views to ButtonPairBinding. The static table maps view IDs to slots
 * in the array that mapBindings fills, and the private constructor casts each slot to its widget
 * type. A single dirty bit stands for a full refresh. No variables are accepted, so
 * executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ButtonRowBinding extends ButtonPairBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  private final RelativeLayout rootLayout;
  
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, and these IDs fill slots 1 to 5, which matches the size of 6 passed
    // to mapBindings.
    viewsWithIds.put(2131363201, 1);
    viewsWithIds.put(2131364547, 2);
    viewsWithIds.put(2131364387, 3);
    viewsWithIds.put(2131362239, 4);
    viewsWithIds.put(2131362232, 5);
  }
  
  public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  
  private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton)bindings[5], (MaterialButton)bindings[4], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    // The 1 bit marks a full refresh. executeBindings clears it, and hasPendingBindings reports
    // true until then.
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
