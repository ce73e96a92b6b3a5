/*
 * Binds a settings row, a root RelativeLayout with a subtitle text view and a switch, to a
 * nullable description String and a nullable Boolean. Each setter marks its own dirty bit.
 * executeBindings updates only the view tied to the changed bit, while a full rebind updates both.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * A row with a subtitle and a switch. setDescription stores into mDescription and setChecked stores
 * into mChecked, and executeBindings reads those fields.
 */
public class SwitchRowBinding2 extends SwitchRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because none of the three slots is looked up by id alone.
   */
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Bits: 0x1 description, 0x2 checked, 0x4 full rebind; the initial -1 is replaced by 0x4 in the
   * constructor.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public SwitchRowBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SwitchRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2], (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toggleSwitch.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public void setDescription(@Nullable java.lang.String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 98 and 38 are the ids setVariable maps to description and checked.
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  @Override
  public void setChecked(@Nullable java.lang.Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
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
    java.lang.String description = mDescription;
    java.lang.Boolean checked = mChecked;
    boolean checkedUnboxed = false;

    // Mask 0x6 covers a checked change or a full rebind. safeUnbox turns a null Boolean into
    // false, so a null value unchecks the switch.
    if ((dirtyFlags & 0x6L) != 0) {

        // read checked, unboxed with null as false
        checkedUnboxed = ViewDataBinding.safeUnbox(checked);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, checkedUnboxed);
    }
    // Mask 0x5 covers a description change or a full rebind. For example, setChecked alone sets
    // 0x2, which skips this and leaves the subtitle as it was.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleView, description);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unmatched ids return false, and a value of the wrong type fails the cast.
        if (98 == variableId) {
            setDescription((java.lang.String) variable);
        } else if (38 == variableId) {
            setChecked((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
