/*
 * Holds the views of an image tile layout without binding any data. It has no variables, observes
 * no fields, and its executeBindings only clears the dirty flags. The constructor resolves four
 * slots, the root layout plus three views found by id, and clears the root's tag before the
 * initial invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

public class ImageTilesBinding extends ImageCardBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 come from these ids; slot 0 is the root layout.
    sViewsWithIds.put(2131363151, 1);
    sViewsWithIds.put(R.id.badgeImageView, 2);
    sViewsWithIds.put(R.id.thumbnailImageView, 3);
  }

  private long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public ImageTilesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ImageTilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.imageview.ShapeableImageView) bindings[3], (com.google.android.material.imageview.ShapeableImageView) bindings[2], (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit ever set, so hasPendingBindings is true only from an invalidate until
      // the next executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on a variable, so resetting the flags is the whole pass.
      mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false, as no variable id is recognized.
        return false;
    }
}
