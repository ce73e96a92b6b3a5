/*
 * Wraps a layout whose only bound view is its root FrameLayout and which has no variables. The
 * public constructor asks mapBindings for a single slot, with no include map or id map, so the
 * root is found by its tag. The binding cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding extends GeneratedBindingBase {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Null because no view is found by id; the one slot comes from the root's tag.
   */
  private static final SparseIntArray viewIdMap = null;

  // views
  @NonNull
  private final FrameLayout container;

  private long dirtyFlags = -1L;

  public FrameContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write, so a pass only resets the flag, which makes hasPendingBindings
    // return false afterwards.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  private FrameContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
