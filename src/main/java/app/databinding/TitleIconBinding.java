/*
 * Binds a ConstraintLayout holding a Guideline, two ImageViews and two TextViews, and passes them
 * to CardGuidelineBaseBinding while keeping the root in a private field. There are no variables.
 * invalidateAll sets the single dirty bit and requests a rebind, and executeBindings only clears
 * it, so a rebind here changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleIconBinding extends CardGuidelineBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // These IDs fill slots 1 to 5 and slot 0 holds the root, for the 6 slots passed to
    // mapBindings.
    viewsWithIds.put(2131363194, 1);
    viewsWithIds.put(2131364446, 2);
    viewsWithIds.put(2131363783, 3);
    viewsWithIds.put(2131362883, 4);
    viewsWithIds.put(2131363191, 5);
  }
  
  public TitleIconBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  
  private TitleIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Guideline)bindings[4], (ImageView)bindings[5], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // The root's mapping tag is cleared first, then setRootTag stores this binding on the root
    // view. invalidateAll comes last and schedules the first pass.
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
