/*
 * Connects a layout that declares no binding variables to the view fields of OnboardingBinding5.
 * Construction maps the layout's fifteen views into an array, hands slots 1 to 14 to the
 * superclass, keeps slot 0 as the root and marks everything dirty. With no expressions to
 * evaluate, a rebind only clears the dirty flag, and setVariable refuses every variable id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;

public class CarouselBinding4 extends OnboardingBinding5 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mRootView;
  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * runs.
   */
  private long mDirtyFlags = -1L;

  public CarouselBinding4(@NonNull DataBindingComponent binder, @NonNull View root) {
    // mapBindings fills a 15-slot array. sViewsWithIds places views found by resource id into
    // slots 1 to 14, and the null sIncludes means no included layouts are expanded.
    this(binder, root, mapBindings(binder, root, 15, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough here because no variable has a bit of its own.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object item, int fieldId) {
    // With zero observed local fields no id can arrive, so every change notification is reported
    // as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is pushed to the views, so a rebind only clears the flag under the same lock that
      // invalidateAll uses.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private CarouselBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[14]
        , (MaterialButton) bindings[7]
        , (Guideline) bindings[11]
        , (Guideline) bindings[3]
        , (Guideline) bindings[12]
        , (Guideline) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[9]
        , (ConstraintLayout) bindings[8]
        , (ViewPager2) bindings[10]
        , (ConstraintLayout) bindings[1]
        , (PageIndicatorView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
    );
    this.mRootView = (ConstraintLayout)bindings[0];
    // Slot 0 is the root; its binding tag is cleared once it has been mapped.
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363532, 1);
    sViewsWithIds.put(2131362904, 2);
    sViewsWithIds.put(2131362897, 3);
    sViewsWithIds.put(2131363095, 4);
    sViewsWithIds.put(2131364415, 5);
    sViewsWithIds.put(2131364414, 6);
    sViewsWithIds.put(2131362232, 7);
    sViewsWithIds.put(2131363372, 8);
    sViewsWithIds.put(2131363355, 9);
    sViewsWithIds.put(2131363373, 10);
    sViewsWithIds.put(2131362883, 11);
    sViewsWithIds.put(2131362900, 12);
    sViewsWithIds.put(2131363586, 13);
    sViewsWithIds.put(2131362155, 14);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false, which tells the caller that this layout accepts no variable id.
        return false;
    }
}
