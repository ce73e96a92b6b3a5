/*
 * Data-binding class for a layout with five id-tagged child views and no variables. The
 * constructor maps the root's views into six slots, casts slots 1 to 5 into the public fields,
 * tags the root and marks the binding dirty. invalidateAll and executeBindings change mDirtyFlags
 * under the object's lock, and hasPendingBindings reads it under the same lock.
 */
package com.zennezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_details. The layout has no variables or expressions, so there is nothing to execute; the
 * binding only takes over the root view.
 */
public class FragmentDetailsBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; no id here uses slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.torlalin.binge.R.id.mini_progress_player, 1);
    sViewsWithIds.put(com.torlalin.binge.R.id.iv_poster, 2);
    sViewsWithIds.put(com.torlalin.binge.R.id.watchlist_button, 3);
    sViewsWithIds.put(com.torlalin.binge.R.id.player_frame, 4);
    sViewsWithIds.put(com.torlalin.binge.R.id.img_back, 5);
  }

  public final androidx.media3.ui.DefaultTimeBar miniProgressPlayer;
  public final android.widget.ImageView ivPoster;
  public final com.torlalin.binge.ui.features.details.trailer.TrailerView watchlistButton;
  public final android.widget.FrameLayout playerFrame;
  public final android.widget.ImageView imgBack;

  /**
   * Starts with all bits set; the constructor's invalidateAll lowers it to 1 at once, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover indices 0 to 5, and 5 is the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The final 0 is the count of observable local fields; this binding tracks none.
    super(bindingComponent, root, 0);
    // Each cast must match the view type at that id in the layout; a mismatch throws
    // ClassCastException when the binding is built.
    this.miniProgressPlayer = (androidx.media3.ui.DefaultTimeBar) bindings[1];
    this.ivPoster = (android.widget.ImageView) bindings[2];
    this.watchlistButton = (com.torlalin.binge.ui.features.details.trailer.TrailerView) bindings[3];
    this.playerFrame = (android.widget.FrameLayout) bindings[4];
    this.imgBack = (android.widget.ImageView) bindings[5];
    // Tags the root with this binding, so DataBindingUtil can find the binding from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings true until executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the writers' lock, so a concurrent invalidateAll or executeBindings is seen
      // consistently.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for every id: the binding accepts no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
