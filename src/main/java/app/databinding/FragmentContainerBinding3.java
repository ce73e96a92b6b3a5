/*
 * Wraps a frame-layout root and hands three views found by id to the superclass: a fragment
 * container, an image and a nested frame layout. There are no variables, so executeBindings only
 * clears the single refresh bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding3 extends FragmentHostBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 holds the FragmentContainerView, slot 2 the inner FrameLayout and slot 3 the
    // ImageView; the constructor passes them in the order 1, 3, 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362409, 1);
    sViewsWithIds.put(2131363699, 2);
    sViewsWithIds.put(2131363696, 3);
  }

    private final FrameLayout rootContainer;

  private long dirtyFlags;

  public FragmentContainerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        , (ImageView) bindings[3]
        , (FrameLayout) bindings[2]
        );
    dirtyFlags = -1L;
    // Slot 0 is the root FrameLayout, kept privately; its tag is cleared before setRootTag records
    // this binding on root.
    this.rootContainer = (FrameLayout) bindings[0];
    this.rootContainer.setTag(null);
        setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the -1 set in the constructor with the single refresh bit.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  @MainThread
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist here, so every id is refused.
        return false;
    }
}
