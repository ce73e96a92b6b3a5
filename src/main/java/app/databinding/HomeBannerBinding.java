/*
 * Wraps a home banner layout that includes three snackbar layouts, each with its own child
 * binding, and has no variables of its own. The constructor links each child to this binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all fan out to the
 * three children, so they are reset, queried, given the owner and run together with the parent. A
 * change reported with field id 0 by any of the three observed local fields sets one dirty bit.
 * That bit only schedules a pass, which clears the flags and runs the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlalin.binge.R;

public class HomeBannerBinding extends ContentHomeBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The array has 17 slots, with the three includes at slots 1 to 3 under the root at index
        // 0. Layout names are matched by position to their layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"snackbar_games_nudge", "snackbar_custom_regional_apps", "custom_snackbar_with_two_actions"},
            new int[] {1, 2, 3},
            new int[] {R.layout.snackbar_games_nudge,
                R.layout.snackbar_custom_regional_apps,
                R.layout.custom_snackbar_with_two_actions});
    }

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views found by id go to slots 4 to 16.
    sViewsWithIds.put(R.id.alertsGuilineEnd, 4);
    sViewsWithIds.put(R.id.dateButton, 5);
    sViewsWithIds.put(R.id.mic, 6);
    sViewsWithIds.put(R.id.liveAlertsGroup, 7);
    sViewsWithIds.put(R.id.rewardIconView, 8);
    sViewsWithIds.put(R.id.guideHorizontal, 9);
    sViewsWithIds.put(R.id.guideVertical, 10);
    sViewsWithIds.put(R.id.sep, 11);
    sViewsWithIds.put(R.id.noAlertsGroup, 12);
    sViewsWithIds.put(R.id.didYouGuideline, 13);
    sViewsWithIds.put(R.id.listening, 14);
    sViewsWithIds.put(R.id.date, 15);
    sViewsWithIds.put(R.id.thinking, 16);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bits 0x1, 0x2 and 0x4 record changes reported through local fields 0 to 2, and 0x8 a full
   * rebind.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public HomeBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 matches the three cases in onFieldChange.
    super(bindingComponent, root, 3, (Barrier) bindings[12], (TextView) bindings[15], (ConstraintLayout) bindings[4], (Group) bindings[7], (Group) bindings[11], (ImageView) bindings[16], (ImageView) bindings[6], (ImageView) bindings[5], (ProgressBar) bindings[8], (ThumbnailCardBinding) bindings[1], (ContentCardBinding5) bindings[3], (RegionalAppsSnackbarBinding) bindings[2], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[13]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setContainedBinding makes this binding the parent of each included binding.
    setContainedBinding(this.mContainedGamesNudge);
    setContainedBinding(this.customSnackbarBinding1);
    setContainedBinding(this.gamesNudgeSnackbarBinding1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // Children are invalidated too, so a full refresh of the banner reaches the included
    // snackbars.
    mContainedGamesNudge.invalidateAll();
    gamesNudgeSnackbarBinding1.invalidateAll();
    customSnackbarBinding1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any child counts as pending for the banner; the children are checked in
    // order, stopping at the first true.
    if (mContainedGamesNudge.hasPendingBindings()) {
        return true;
    }
    if (gamesNudgeSnackbarBinding1.hasPendingBindings()) {
        return true;
    }
    if (customSnackbarBinding1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner, so the children run on the banner's lifecycle.
    mContainedGamesNudge.setLifecycleOwner(lifecycleOwner);
    gamesNudgeSnackbarBinding1.setLifecycleOwner(lifecycleOwner);
    customSnackbarBinding1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 go to the three handlers below; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeGamesNudge((ThumbnailCardBinding) object, fieldId);
      case 1 :
        return onChangeRegionalApps((RegionalAppsSnackbarBinding) object, fieldId);
      case 2 :
        return onChangeTwoActions((ContentCardBinding5) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGamesNudge(ThumbnailCardBinding GamesNudge, int fieldId) {
    // Only fieldId 0 is treated as a change; any other property id returns false and marks
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRegionalApps(RegionalAppsSnackbarBinding RegionalApps, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTwoActions(ContentCardBinding5 TwoActions, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, since no view in this layout depends on them; all
    // visible updates come from the children.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's pending bindings as part of this pass.
    executeBindingsOn(mContainedGamesNudge);
    executeBindingsOn(gamesNudgeSnackbarBinding1);
    executeBindingsOn(customSnackbarBinding1);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false, because the layout declares no variables to set.
        return false;
    }
}
