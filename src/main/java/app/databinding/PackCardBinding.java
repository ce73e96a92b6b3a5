/*
 * Locates thirteen views of a pack card by id and passes them to the superclass in a fixed order.
 * They include a card view, a barrier, a guideline, images, texts, a button, a group and a
 * progress bar. No variable or expression is bound, so executeBindings only clears the refresh bit
 * that invalidateAll sets at the end of construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class PackCardBinding extends ContentCardBinding5 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen id entries fill slots 1 to 13. The superclass receives them in the order 13, 1, 3,
    // 2, 4, 11, 12, 10, 9, 8, 6, 7, 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362457, 1);
    sViewsWithIds.put(2131362551, 2);
    sViewsWithIds.put(2131362550, 3);
    sViewsWithIds.put(2131362970, 4);
    sViewsWithIds.put(2131363787, 5);
    sViewsWithIds.put(2131363786, 6);
    sViewsWithIds.put(2131363785, 7);
    sViewsWithIds.put(2131363698, 8);
    sViewsWithIds.put(2131363550, 9);
    sViewsWithIds.put(2131363549, 10);
    sViewsWithIds.put(2131363547, 11);
    sViewsWithIds.put(2131363548, 12);
    sViewsWithIds.put(2131362367, 13);
  }

    private final ConstraintLayout rootLayout;

  private long dirtyFlags;

  public PackCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: thirteen from the id map plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PackCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the view in a slot is not of its cast type, construction fails here with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[13]
        , (MaterialCardView) bindings[1]
        , (Barrier) bindings[3]
        , (Guideline) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[11]
        , (MaterialButton) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (Group) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ProgressBar) bindings[5]
        );
    dirtyFlags = -1L;
    // Only the root has its tag cleared; the other views are reached through the id map.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
        setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is the sole flag bit, so hasPendingBindings is true until the first pass.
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
        // No variables are declared here, so every id is refused with false.
        return false;
    }
}
