/*
 * Shows an integer held in the superclass field pendingValue as text, in a TextView that only this
 * class references. executeBindings converts the value with ViewDataBinding.safeUnbox, so a null
 * Integer appears as "0". It writes the text with String.valueOf whenever bit 0x1 or 0x2 of the
 * dirty mask is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class CountBinding extends AbstractCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Two icons found by id take slots 2 and 3. Slot 0 is the card and slot 1 the private text
    // view, and the constructor clears both of their tags.
    sViewsWithIds.put(2131363187, 2);
    sViewsWithIds.put(2131363188, 3);
  }

  private long mDirtyFlags = -1L;
  // views
  private final TextView mboundView1;

  public CountBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (MaterialCardView) bindings[0]
        );
    // Slot 1 of the mapped array; unlike the card and icons, it is kept privately rather than
    // passed to the superclass.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
        default:
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock, so a change that arrives mid-bind sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        // safeUnbox(pendingValue)
        int safeUnboxPendingValue = 0;
        // pendingValue
        java.lang.Integer pendingValue = this.pendingValue;

        if ((dirtyFlags & 0x3L) != 0) {
                // read safeUnbox(pendingValue)
                safeUnboxPendingValue = ViewDataBinding.safeUnbox(pendingValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a pendingValue of 7 shows "7", and a null pendingValue shows "0".
            this.mboundView1.setText(java.lang.String.valueOf(safeUnboxPendingValue));
        }
  }

    /**
     * Returns false for every id, so no variable can be assigned through setVariable on this
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
