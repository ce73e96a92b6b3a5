/*
 * Binds a ConstraintLayout containing a FragmentContainerView, ImageViews, TextViews and a Group,
 * and passes them to FragmentContainerBinding11, whose rootLayout field holds the root. There are
 * no variables, so the only state is one dirty bit. invalidateAll sets it and requests a rebind,
 * and executeBindings clears it. mapBindings uses the ID table to fill nine slots, with the root
 * in slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding12 extends FragmentContainerBinding11 {
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Each ID maps to the slot that the constructor casts. Changing a slot number here without
    // changing the matching cast throws ClassCastException at construction.
    viewsWithIds.put(2131362794, 1);
    viewsWithIds.put(2131363696, 2);
    viewsWithIds.put(2131363626, 3);
    viewsWithIds.put(2131363622, 4);
    viewsWithIds.put(2131363623, 5);
    viewsWithIds.put(2131363701, 6);
    viewsWithIds.put(2131363625, 7);
    viewsWithIds.put(2131363624, 8);
  }
  
  public FragmentContainerBinding12(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  
  private FragmentContainerBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the slots in its own parameter order rather than slot order, so the
    // indices here are not sequential.
    super(bindingComponent, root, 0, (FragmentContainerView)bindings[1], (ImageView)bindings[4], (ImageView)bindings[5], (TextView)bindings[8], (TextView)bindings[7], (Group)bindings[3], (ImageView)bindings[2], (ImageView)bindings[6], (ConstraintLayout)bindings[0]);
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
