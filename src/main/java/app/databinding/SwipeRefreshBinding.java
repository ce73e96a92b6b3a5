/*
 * Binds an ItemListViewModel to a list inside a swipe-refresh layout by passing the model's
 * ContentSpan to BindingAdapters.bindContentSpan for itemList. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each is followed by a rebind request. executeBindings takes and
 * clears the mask, then acts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.home.rail.ContentSpan;
import app.util.BindingAdapters;
import app.watchlist.tracking.ItemListViewModel;

public class SwipeRefreshBinding extends RefreshListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seven views found by id fill slots 2 to 8. Slots 0 and 1 are the root RelativeLayout and
   * itemList, whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131364164, 2);
    sViewsWithIds.put(2131364059, 3);
    sViewsWithIds.put(2131363697, 4);
    sViewsWithIds.put(2131363331, 5);
    sViewsWithIds.put(2131364256, 6);
    sViewsWithIds.put(2131364255, 7);
    sViewsWithIds.put(2131362198, 8);
  }

  private long mDirtyFlags = -1L;
  // views
  private final RelativeLayout mboundView0;

  public SwipeRefreshBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SwipeRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[8]
        , (RecyclerView) bindings[1]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[4]
        , (SwipeRefreshLayout) bindings[3]
        , (View) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    this.itemList.setTag(null);
    // The root at slot 0 is not among the views handed to the superclass, so this class keeps its
    // own reference to it.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  public void setViewModel(ItemListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners are told id 105, the same id that setVariable accepts.
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setViewModel call made during binding
    // leaves bit 0x1 set for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        // viewModel
        ItemListViewModel viewModel = this.viewModel;
        // viewModel != null ? viewModel.getContentSpan() : null
        ContentSpan viewModelContentSpan = null;

        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so the span is
        // read again. A null view model gives a null span rather than an exception.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel != null ? viewModel.getContentSpan() : null
                viewModelContentSpan = (viewModel) == null ? null : viewModel.getContentSpan();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The span is passed even when it is null, so bindContentSpan also sees the case where
            // the model is null.
            BindingAdapters.bindContentSpan(this.itemList, viewModelContentSpan);
        }
  }

    /**
     * Only id 105 is accepted, with a cast to ItemListViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (105 == variableId) {
            setViewModel((ItemListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
