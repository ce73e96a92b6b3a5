/*
 * Binds a pin-entry screen whose footer is an included layout_pin_view binding (an
 * OtpInputBinding) next to buttons, texts, guidelines and a group. The constructor registers the
 * included binding as contained. Each lifecycle step is then forwarded to it: invalidateAll
 * invalidates it, hasPendingBindings consults it, setLifecycleOwner passes the owner on, and
 * executeBindings runs it right after clearing this binding's flags. Local field 0 tracks the
 * included binding, so its whole-object change notifications set dirty bit 0x1. No variables are
 * declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

public class PinPageBinding extends PartnerPackLayoutBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // bit 0: included pin view changed, bit 1: full rebind
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    // 14 slots in total. Include index 1 receives the pin view binding, and slots 2 to 13 are
    // found by id below.
    sIncludes = new IncludedLayouts(14);
    // the pin entry layout is included at index 1
    sIncludes.setIncludes(0, new String[]{"layout_pin_view"}, new int[]{1}, new int[]{2131558792});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362903, 2);
    sViewsWithIds.put(2131362902, 3);
    sViewsWithIds.put(2131364597, 4);
    sViewsWithIds.put(2131363129, 5);
    sViewsWithIds.put(2131364152, 6);
    sViewsWithIds.put(2131364526, 7);
    sViewsWithIds.put(2131362225, 8);
    sViewsWithIds.put(2131362108, 9);
    sViewsWithIds.put(2131362183, 10);
    sViewsWithIds.put(2131362861, 11);
    sViewsWithIds.put(2131362185, 12);
    sViewsWithIds.put(2131362200, 13);
  }

  public PinPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private PinPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for the included pin view, which onFieldChange routes.
    // bindings[1] is that included binding object, not a plain view.
    super(bindingComponent, root, 1
        , (Barrier) bindings[9]
        , (MaterialButton) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (MaterialButton) bindings[8]
        , (OtpInputBinding) bindings[1]
        , (Group) bindings[11]
        , (Guideline) bindings[3]
        , (Guideline) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[4]
        );
    // Registers the footer binding with this parent. The overrides below forward invalidation,
    // pending checks, lifecycle owner and execution to it.
    this.setContainedBinding(this.footerLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The footer is invalidated too, so a full rebind also refreshes the included layout.
    footerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the footer alone makes this binding report pending as well.
    if (footerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Case 0 is the included pin view. Any other local field id falls through to false.
      case 0 :
        return onChangeLayoutPinView((OtpInputBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutPinView(OtpInputBinding LayoutPinView, int fieldId) {
    // Only fieldId 0, the all-properties change, marks this binding dirty. Any other property id
    // returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The footer binding receives the same owner as this one.
    footerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the footer's pending bindings in the same pass, after this binding's flags are cleared.
    ViewDataBinding.executeBindingsOn(this.footerLayout);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }
}
