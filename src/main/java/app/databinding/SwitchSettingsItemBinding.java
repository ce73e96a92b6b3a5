/*
 * Binds five nullable values onto a settings row. The visible flag controls the divider view, the
 * icon drawable goes to the image view, the enabled and selected flags drive the switch, and the
 * label goes to valueView. Each setter stores its value, sets its own dirty bit (0x1 visible, 0x2
 * enabled, 0x4 icon, 0x8 selected, 0x10 label) and requests a rebind, while invalidateAll sets
 * 0x20. executeBindings then updates only the views whose bit, or 0x20, is set. No local fields
 * are observed, so only the setters, setVariable and invalidateAll schedule work.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchSettingsItemBinding extends SwitchRowBinding4 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // Maps view ids to slots 5 and 6, two text views that get no binding. The root and slots 1 to
    // 4, whose tags the constructor clears, have no entry here.
    viewsWithIds.put(2131364422, 5);
    viewsWithIds.put(2131364424, 6);
  }

  public SwitchSettingsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }

  private SwitchSettingsItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.dividerView.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toggleSwitch.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the all bit, and every mask in executeBindings includes it, so a full
        // invalidation refreshes all five views.
        dirtyFlags = 0x20L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSelectedFlag(@Nullable java.lang.Boolean SelectedFlag) {
    // Each setter stores its value first, sets its own bit and notifies its property id, the same
    // id setVariable routes to it; this one uses bit 0x8 and id 38.
    this.selectedFlag = SelectedFlag;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setVisibleFlag(@Nullable java.lang.Boolean VisibleFlag) {
    this.visibleFlag = VisibleFlag;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setIconDrawable(@Nullable android.graphics.drawable.Drawable IconDrawable) {
    this.iconDrawable = IconDrawable;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  @Override
  public void setEnabledFlag(@Nullable java.lang.Boolean EnabledFlag) {
    this.enabledFlag = EnabledFlag;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable java.lang.String Label) {
    this.label = Label;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copy and clear under the lock, so a setter called during this pass marks the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean visibleFlag = this.visibleFlag;
    java.lang.Boolean enabledFlag = this.enabledFlag;
    android.graphics.drawable.Drawable iconDrawable = this.iconDrawable;
    java.lang.Boolean selectedFlag = this.selectedFlag;
    java.lang.String label = this.label;
    int visibleFlagViewGROUPGONEViewVISIBLE = 0;
    boolean enabledFlagSafeUnbox = false;
    boolean selectedFlagSafeUnbox = false;

    // A null visible flag unboxes to false, so null or false makes the divider GONE and true makes
    // it VISIBLE. Example: setVisibleFlag(true) leaves 0x1, 0x1 & 0x21 is nonzero, and the divider
    // becomes VISIBLE.
    if ((dirtyFlags & 0x21L) != 0) {
      // read visibleFlag
      boolean visibleFlagJavaLangBooleanFalse = ViewDataBinding.safeUnbox(visibleFlag);
      if((dirtyFlags & 0x21L) != 0) {
        if(visibleFlagJavaLangBooleanFalse) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


      // read visibleFlag ? VISIBLE : GONE
      visibleFlagViewGROUPGONEViewVISIBLE = ((visibleFlagJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
    }
    // A null enabled flag unboxes to false and disables the switch; a null selected flag likewise
    // leaves it unchecked.
    if ((dirtyFlags & 0x22L) != 0) {
      // read enabledFlag
      enabledFlagSafeUnbox = ViewDataBinding.safeUnbox(enabledFlag);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // read selectedFlag
      selectedFlagSafeUnbox = ViewDataBinding.safeUnbox(selectedFlag);
    }
    if ((dirtyFlags & 0x21L) != 0) {

      this.dividerView.setVisibility(visibleFlagViewGROUPGONEViewVISIBLE);
    }
    // The drawable is passed as it is, including null.
    if ((dirtyFlags & 0x24L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      this.toggleSwitch.setEnabled(enabledFlagSafeUnbox);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, selectedFlagSafeUnbox);
    }
    // Example: setLabel("Wi-Fi") alone leaves 0x10, so only the 0x30 check matches; valueView gets
    // the text and the other four views are untouched.
    if ((dirtyFlags & 0x30L) != 0) {

      TextViewBindingAdapter.setText(this.valueView, label);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 38, 59, 61, 62 and 63 route to their setters; any other id returns false.
        if (38 == variableId) {
            setSelectedFlag((java.lang.Boolean) variable);
        } else if (59 == variableId) {
            setVisibleFlag((java.lang.Boolean) variable);
        } else if (61 == variableId) {
            setIconDrawable((android.graphics.drawable.Drawable) variable);
        } else if (62 == variableId) {
            setEnabledFlag((java.lang.Boolean) variable);
        } else if (63 == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
