/*
 * Maps a banner layout of two guidelines, two images and a text view onto the fields of
 * GuidelineBinding3, with no variables or expressions. Views are found by id into a six-slot array
 * whose slot 0 is the root ConstraintLayout. The constructor passes the slots in the superclass
 * parameter order, not slot order. The dirty flag only tracks whether the initial empty pass has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

public class GuidelineBannerBinding extends GuidelineBinding3 {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout root;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362903, 1);
    sViewsWithIds.put(2131362902, 2);
    sViewsWithIds.put(2131364597, 3);
    sViewsWithIds.put(2131363355, 4);
    sViewsWithIds.put(2131364362, 5);
  }

  public GuidelineBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 covers the root at 0 and the five id-mapped views at 1 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GuidelineBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order decides the argument order: slot 2 comes before slot 1, and slot 5
    // before slot 3.
    super(bindingComponent, root, 0
        , (Guideline) bindings[2]
        , (Guideline) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Schedules the first, empty pass. Afterwards hasPendingBindings reports false until
    // invalidateAll runs again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false: the layout has no variables to accept.
        return false;
    }
}
