/*
 * Binds one variable, a SubscriptionViewModel kept in mAdapter, to a layout whose RecyclerView
 * receives that model's PackStateManager as its adapter. setAdapter, or setVariable with id 104,
 * stores the model, sets dirty bit 1 and schedules a rebind, while invalidateAll sets bit 2
 * instead. executeBindings takes and clears the flags under the lock, and if either bit is set it
 * reads the manager and passes it to BindingAdapters.bindRecyclerAdapter. The other views are only
 * mapped into the CarouselBinding3 fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;

import app.subscription.viewmodel.SubscriptionViewModel;
import app.ui.providers.PackStateManager;
import app.util.BindingAdapters;

public class DetailScreenBinding extends CarouselBinding3 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CoordinatorLayout rootView;
  /**
   * Bit 1 marks a new view model and bit 2 a full invalidation. The initial -1 keeps the binding
   * pending until its first run.
   */
  private long dirtyFlags = -1L;

  public DetailScreenBinding(@NonNull DataBindingComponent binder, @NonNull View root) {
    this(binder, root, mapBindings(binder, root, 17, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment rather than OR, because bit 2 alone already makes executeBindings rebind
      // everything it binds.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object item, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setAdapter(@Nullable SubscriptionViewModel viewModel) {
    this.mAdapter = viewModel;
    synchronized (this) {
      // ORed in, so an invalidation bit set earlier is not lost.
      dirtyFlags |= 1;
    }
    // 104 is the same id that setVariable accepts for this variable.
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and then zeroed under the lock. A setter called while the views
      // update sets a fresh bit and schedules another pass instead of having its change wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SubscriptionViewModel viewModel = this.mAdapter;
    PackStateManager cardDetailAdapter = null;
    // Mask 3 covers both bits. After only setAdapter the flags are 1, and 1 & 3 = 1, so the
    // adapter is rebound. After invalidateAll, 2 & 3 = 2 also rebinds.
    long dirtyFlagsViewModel = dirtyFlags & 3;
    if (dirtyFlagsViewModel != 0) {
      if (viewModel != null) {
        cardDetailAdapter = viewModel.getPackStateManager();
      }
    }
    if (dirtyFlagsViewModel != 0) {
      // A null view model leaves cardDetailAdapter null, and that null is still passed to the
      // adapter helper.
      BindingAdapters.bindRecyclerAdapter(recyclerView, cardDetailAdapter);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private DetailScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Slots 0 and 1 do not appear in sViewsWithIds, so they are filled from the views' binding
    // tags. Those tags are cleared below once the views are mapped.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[16]
        , (MaterialButton) bindings[14]
        , (MaterialButton) bindings[15]
        , (NestedScrollView) bindings[12]
        , (Group) bindings[6]
        , (Guideline) bindings[3]
        , (Guideline) bindings[10]
        , (Guideline) bindings[11]
        , (ImageButton) bindings[2]
        , (ImageView) bindings[7]
        , (PageIndicatorView) bindings[5]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
    );
    this.rootView = (CoordinatorLayout)bindings[0];
    this.rootView.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362995, 2);
    sViewsWithIds.put(2131362892, 3);
    sViewsWithIds.put(2131363355, 4);
    sViewsWithIds.put(2131363339, 5);
    sViewsWithIds.put(2131362858, 6);
    sViewsWithIds.put(2131363089, 7);
    sViewsWithIds.put(2131364508, 8);
    sViewsWithIds.put(2131364507, 9);
    sViewsWithIds.put(2131362909, 10);
    sViewsWithIds.put(2131362910, 11);
    sViewsWithIds.put(2131362848, 12);
    sViewsWithIds.put(2131364516, 13);
    sViewsWithIds.put(2131362219, 14);
    sViewsWithIds.put(2131362241, 15);
    sViewsWithIds.put(2131362194, 16);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves variableSet false, so the caller knows the variable was not applied.
        if (104 == variableId) {
            setAdapter((SubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
