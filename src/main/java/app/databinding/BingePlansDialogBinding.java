/*
 * Binds a plan dialog layout to a ConfettiDialogViewModel. The view model's config supplies a plan
 * verbiages object, and its six strings are written into six text views. setViewModel or
 * setVariable stores the view model, marks a dirty bit and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the object's lock, walks the null-checked chain from view
 * model to config to verbiages, and pushes the strings into the views. A null anywhere in that
 * chain leaves all six strings null, so every bound view is given null text.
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


public class BingePlansDialogBinding extends PlanCardBinding {
  /**
   * No included layouts, so mapBindings resolves only this layout's own views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids listed here go to slots 7 to 11 of the 12-slot array that mapBindings fills; slots 0 to 6
   * hold the root and the views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.badge_icon_start_guideline, 7);
    sViewsWithIds.put(R.id.badge_icon_end_guideline, 8);
    sViewsWithIds.put(R.id.badge_image, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.plan_button_bottom_barrier, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks the view model as changed and 0x2 requests a full rebind; -1 sets every bit
   * until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public BingePlansDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private BingePlansDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The bindings array is cast slot by slot into the views the superclass holds, so the slot
    // order here must match sViewsWithIds and the layout.
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[4], (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[8], (android.widget.ImageView) bindings[9], (androidx.constraintlayout.widget.Group) bindings[11], (android.view.View) bindings[10], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    this.planButton.setTag(null);
    this.priceText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.badgeText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills all text views even before a view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so any pending 0x1 is absorbed into the full-rebind bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags are checked, since it holds no included bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable confetti.dialog.ConfettiDialogViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 105 is the variable id that setVariable also matches; notifying it tells observers of this
    // binding that the view model changed.
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change is ever handled
    // here.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a setter that runs during binding marks
      // a new change instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    confetti.dialog.ConfettiDialogViewModel viewModel = this.viewModel;
    java.lang.String result = null;
    java.lang.String text5 = null;
    java.lang.String text6 = null;
    com.torlalin.binge.data.networking.models.response.ConfigResponse.Config config = null;
    java.lang.String text4 = null;
    java.lang.String text3 = null;
    java.lang.String dialogTitle = null;
    com.torlalin.binge.data.networking.models.response.ConfigResponse.BingePlansVerbiages verbiages = null;

    // Mask 0x3 is set either by a new view model (0x1) or by invalidateAll (0x2). For example, the
    // constructor leaves 0x2, so the first pass reads the chain even while viewModel is still
    // null.
    if ((dirtyFlags & 0x3L) != 0) {


        if (viewModel != null) {
          // read viewModel.getConfig()
          config = viewModel.getConfig();
        }


        if (config != null) {
          // read viewModel.getConfig().getBingePlansVerbiages()
          verbiages = config.getBingePlansVerbiages();
        }


        if (verbiages != null) {
          // read viewModel.getConfig().getBingePlansVerbiages().getCta1()
          result = verbiages.getCta1();
          // read viewModel.getConfig().getBingePlansVerbiages().getAdditionalText1()
          text5 = verbiages.getAdditionalText1();
          // read viewModel.getConfig().getBingePlansVerbiages().getCta2()
          text6 = verbiages.getCta2();
          // read viewModel.getConfig().getBingePlansVerbiages().getDescription()
          text4 = verbiages.getDescription();
          // read viewModel.getConfig().getBingePlansVerbiages().getAdditionalText2()
          text3 = verbiages.getAdditionalText2();
          // read viewModel.getConfig().getBingePlansVerbiages().getDialogTitle()
          dialogTitle = verbiages.getDialogTitle();
        }
    }
    // The writes use the same mask as the reads, so the views always receive the values just read,
    // nulls included.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.planButton, result);
      TextViewBindingAdapter.setText(this.priceText, text6);
      TextViewBindingAdapter.setText(this.titleText, text3);
      TextViewBindingAdapter.setText(this.subtitleText, text5);
      TextViewBindingAdapter.setText(this.badgeText, text4);
      TextViewBindingAdapter.setText(this.footerText, dialogTitle);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (105 == variableId) {
            setViewModel((confetti.dialog.ConfettiDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
