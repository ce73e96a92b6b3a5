/*
 * Binds a constraint-layout root and three views found by id (an image, a text and a plain View)
 * to the superclass fields. With no variables, each binding pass only clears the single pending
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemImageBinding extends ListItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Id map for slots 1 to 3. The constructor passes them as 2, 3, 1, so the superclass receives
    // the image, the text, then the plain View.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364604, 1);
    sViewsWithIds.put(2131362992, 2);
    sViewsWithIds.put(2131364116, 3);
  }

    private final ConstraintLayout rootLayout;

  private long dirtyFlags;

  public ItemImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots with the root at 0; mapBindings fills them from the inflated tree before the
    // private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[1]
        );
    dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
        setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is the one flag bit; hasPendingBindings stays true from here until executeBindings
      // clears it.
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
      // Clearing the flags is the whole pass; no view is changed.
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
        return false;
    }
}
