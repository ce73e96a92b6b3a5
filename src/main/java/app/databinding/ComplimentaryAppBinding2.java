/*
 * Concrete binding with no variables: it maps the layout's views once in the constructor, and its
 * bind cycle only clears the dirty state. The static id table sends three views to slots 1 to 3 of
 * the bindings array, and the constructor hands those slots, together with slot 0, to the
 * superclass. invalidateAll marks the binding dirty and requests a rebind, after which
 * executeBindings resets the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.R;
import com.torlalin.binge.customviews.ComplimentaryAppShadowLayout;

public class ComplimentaryAppBinding2 extends ComplimentaryAppBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageLogo, 1);
    sViewsWithIds.put(R.id.complimentaryApp, 2);
    sViewsWithIds.put(R.id.root_view, 3);
  }

  /**
   * Starts with every bit set, so a pending-bindings check made before the constructor's
   * invalidateAll still reports true.
   */
  private long dirtyFlags = -1L;

  public ComplimentaryAppBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and returns an array of 4 entries, one per slot named in the
    // static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of or-ing replaces any earlier bits with the single full-refresh bit.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags inside the lock means a rebind request that arrives during this pass
      // leaves fresh bits for the next pass instead of being lost.
      this.dirtyFlags = 0;
    }
  }

  private ComplimentaryAppBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of its superclass parameter; which slot holds which view is
    // fixed by the static table, not by the parameter order.
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[2],
        (ComplimentaryAppShadowLayout) bindings[1], (ConstraintLayout) bindings[0],
        (TextView) bindings[3]);
    // Clearing the tag removes the binding marker that the layout placed on the view, leaving the
    // tag free for other use.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
