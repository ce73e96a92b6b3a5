/*
 * Data-binding class that wraps only the layout's root view: no child view gets a field, and no
 * variables exist. The constructor maps one slot, tags the root and invalidates. After that,
 * mDirtyFlags shows whether the empty executeBindings pass is still pending.
 */
package com.zennezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of logix_player_component_layout. The layout has no variables or expressions, so there is nothing to execute; the
 * binding only takes over the root view.
 */
public class LogixPlayerComponentLayoutBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This is null, so mapBindings keeps no child views and records only the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LogixPlayerComponentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough because the root is the only view kept.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LogixPlayerComponentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The final 0 means no observable fields are tracked.
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding as having one pending pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every variable id, so no variable can be set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the pass does; hasPendingBindings then reports false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
