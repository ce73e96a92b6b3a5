/*
 * Binds a ConstraintLayout holding a ShapeableImageView, two ImageViews and a TextView, and passes
 * them to ShapeableImageBinding, which keeps the root as rootLayout. With no variables, the only
 * state is one dirty bit. invalidateAll sets it and requests a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ShapeImageBinding5 extends ShapeableImageBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Slot 0 is the root, and these four IDs fill slots 1 to 4, matching the 5 passed to
    // mapBindings. Each slot must match the cast in the private constructor.
    viewsWithIds.put(2131363085, 1);
    viewsWithIds.put(2131363053, 2);
    viewsWithIds.put(2131363090, 3);
    viewsWithIds.put(2131364216, 4);
  }
  
  public ShapeImageBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  
  private ShapeImageBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ShapeableImageView)bindings[1], (ImageView)bindings[3], (ImageView)bindings[2], (TextView)bindings[4]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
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
