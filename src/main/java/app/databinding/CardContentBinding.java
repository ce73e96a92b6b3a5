/*
 * Binds a layout that holds a card, two guidelines, an image, a button and three text views to the
 * ContentCardBinding2 base, and it has no variables to bind. The constructor finds the views once
 * through mapBindings and hands them to the superclass, then marks everything dirty.
 * executeBindings only clears the dirty flag, because no expression is attached to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class CardContentBinding extends ContentCardBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // sViewsWithIds maps each view id to its slot in the bindings array that mapBindings fills.
    // Slot 0 holds the root, so the eight entries here take slots 1 through 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363846, 1);
    sViewsWithIds.put(2131362876, 2);
    sViewsWithIds.put(2131362877, 3);
    sViewsWithIds.put(2131363095, 4);
    sViewsWithIds.put(2131364361, 5);
    sViewsWithIds.put(2131364304, 6);
    sViewsWithIds.put(2131362196, 7);
    sViewsWithIds.put(2131362178, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CardContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 9 has to cover the root in slot 0 plus the eight id slots; with a smaller
    // count some views would not be placed in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CardContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 0 means no observable fields are tracked, so onFieldChange never has
    // anything to react to.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (MaterialButton) bindings[7]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (ImageView) bindings[4]
        , (MaterialCardView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once the view has been mapped into slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0, the single flag in this binding, is set, and requestRebind schedules
        // executeBindings to clear it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts with all bits set, so this returns true even before the first pass.
      // Every read and write of it here happens inside synchronized(this).
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }
}
