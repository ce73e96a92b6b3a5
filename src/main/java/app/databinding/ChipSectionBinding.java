/*
 * Binds a chip section layout to a single String label. The label becomes the title text and
 * decides whether the whole section and the title are shown. setLabel or setVariable stores the
 * label, marks a dirty bit and requests a rebind. executeBindings then snapshots and clears the
 * flags under the lock and derives two visibilities from the label.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;


public class ChipSectionBinding extends ChipGroupBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids map to slots 2 to 4; slots 0 and 1 are the root layout and the title view, 5 slots
    // in all.
    sViewsWithIds.put(R.id.chipsScrollView, 2);
    sViewsWithIds.put(R.id.customActionChip, 3);
    sViewsWithIds.put(R.id.chipGroup, 4);
  }

  /**
   * Bit 0x1 marks the label as changed and 0x2 a full rebind; the constructor's invalidateAll
   * replaces the initial -1 with 0x2.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public ChipSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ChipSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.material.chip.Chip) bindings[3], (com.google.android.material.chip.ChipGroup) bindings[4], (android.widget.TextView) bindings[1], (android.widget.HorizontalScrollView) bindings[2]);
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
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
  public void setLabel(@Nullable java.lang.String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 98 is the label's variable id, the same one setVariable matches.
    notifyPropertyChanged(98);
    super.requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    boolean labelIsEmptyJavaLangStringBooleanFalse = false;
    int boxLabelIsNullViewGONEViewVISIBLE = 0;
    int labelIsEmptyViewVISIBLEViewGONE = 0;
    boolean labelIsNull = false;

    // Mask 0x3 covers both a new label and a full rebind, so the visibilities are recomputed in
    // either case.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null label leaves the empty flag false rather than calling isEmpty on null.
        if (label != null) {
          // read label.isEmpty()
          labelIsEmptyJavaLangStringBooleanFalse = label.isEmpty();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(labelIsEmptyJavaLangStringBooleanFalse) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        if (label == null) {
          // read label == null
          labelIsNull = true;
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(labelIsNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read label == null ? android.view.View.GONE : android.view.View.VISIBLE
        boxLabelIsNullViewGONEViewVISIBLE = (labelIsNull) ? android.view.View.GONE : android.view.View.VISIBLE;
        // read label.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE
        labelIsEmptyViewVISIBLEViewGONE = (labelIsEmptyJavaLangStringBooleanFalse) ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // With a null label, the root is GONE while the title stays VISIBLE. With an empty label, the
    // root stays VISIBLE but the title is hidden. With any other text, both are shown and the
    // label becomes the title.
    if ((dirtyFlags & 0x3L) != 0) {

      this.rootLayout.setVisibility(boxLabelIsNullViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.titleView, label);
      this.titleView.setVisibility(labelIsEmptyViewVISIBLEViewGONE);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 98 is accepted, and the value is cast to String, so a non-String value
        // throws ClassCastException.
        if (98 == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
