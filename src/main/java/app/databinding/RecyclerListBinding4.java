/*
 * Maps a FrameLayout root and five children into RecyclerListBinding3, with no variables. The
 * children are a ConstraintLayout, an image, a RecyclerView and two texts. The root is kept in a
 * private field named root2. The superclass receives the children in its own parameter order: the
 * RecyclerView from slot 5 comes before the texts in slots 3 and 4. The dirty flag only tracks the
 * initial empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding4 extends RecyclerListBinding3 {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout root2;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362347, 1);
    sViewsWithIds.put(2131363171, 2);
    sViewsWithIds.put(2131364480, 3);
    sViewsWithIds.put(2131364498, 4);
    sViewsWithIds.put(2131363865, 5);
  }

  public RecyclerListBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6: root at 0 and the five id-mapped children at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RecyclerListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass, so slot 5 is passed third.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.root2 = (FrameLayout) bindings[0];
    this.root2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2 rather than 0x1; only being nonzero matters, because executeBindings checks no
        // bits.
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
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing is the whole pass, since no view here is bound to an expression.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are accepted.
        return false;
    }
}
