/*
 * Binds a container screen layout: a root ConstraintLayout holding a FragmentContainerView and an
 * ImageView, with a single dirty flag that invalidateAll sets and executeBindings clears. No
 * variables or observable fields are bound, so executeBindings does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torlalin.binge.R;

public class FragmentContainerBinding4 extends ContainerLayoutBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root layout, and the fragment container and image take slots 1 and 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragmentContainerView, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
  }

  /**
   * Non-zero start means hasPendingBindings() reports pending work until executeBindings() runs once.
   */
  private long dirtyFlags = -1L;

  public FragmentContainerBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentContainerBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Unlike the card bindings, the root slot goes last: container view, then image, then root
    // layout.
    super(bindingComponent, root, 0, (FragmentContainerView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
    // rootLayout is the superclass field holding slot 0; its tag is cleared before setRootTag
    // stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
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
