/*
 * Binds a scroll-view screen that embeds two included layouts, pushing a PelteRel value into the
 * packDetails include and a loading flag into the amazonPackInclude include. Setters store the
 * value, set a bit in mDirtyFlags under the object lock and request a rebind. executeBindings then
 * takes and clears those bits, updates only the includes whose inputs changed, and runs each
 * include's own pending bindings. Changes reported by either include arrive through onFieldChange
 * and mark this binding dirty. invalidateAll, hasPendingBindings and setLifecycleOwner forward to
 * both includes.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public class PelteRelBinding5 extends PelteRelBinding4 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots; the two includes hang off the view in slot 1, and their bindings are stored
    // in slots 2 and 3 in the order of the name array.
    sIncludes =  new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
            new String[] {"layout_trial_pack_subscribed", "layout_amazon_pack"},
            new int[] {2, 3},
            new int[] {2131558862, 2131558684});
    // Views that have ids but no binding expressions get slots 4 to 15, so the constructor can
    // hand them to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362892, 4);
    sViewsWithIds.put(2131362899, 5);
    sViewsWithIds.put(2131362909, 6);
    sViewsWithIds.put(2131362910, 7);
    sViewsWithIds.put(2131363355, 8);
    sViewsWithIds.put(2131364508, 9);
    sViewsWithIds.put(2131362802, 10);
    sViewsWithIds.put(2131364344, 11);
    sViewsWithIds.put(2131362238, 12);
    sViewsWithIds.put(2131362187, 13);
    sViewsWithIds.put(2131362101, 14);
    sViewsWithIds.put(2131362219, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PelteRelBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  /**
   * Slot 0 is the root NestedScrollView and slot 1 is the ConstraintLayout holding the includes.
   * The local field count of 2 covers the two include bindings, observed as field 0 (packDetails)
   * and field 1 (amazonPackInclude).
   */
  private PelteRelBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (TitleCardBinding) bindings[3]
        , (Barrier) bindings[14]
        , (MaterialButton) bindings[13]
        , (MaterialButton) bindings[15]
        , (MaterialButton) bindings[12]
        , (TextView) bindings[10]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (Guideline) bindings[7]
        , (ImageView) bindings[8]
        , (NestedScrollView) bindings[0]
        , (PelteRelBinding13) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        );
    // Links each include so that its changes reach onFieldChange here; this needs the include
    // fields that super has just assigned.
    setContainedBinding(this.amazonPackInclude);
    this.mboundView0 = (ConstraintLayout) bindings[1];
    this.mboundView0.setTag(null);
    this.scrollView.setTag(null);
    setContainedBinding(this.packDetails);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x20 rather than OR-ing it replaces any earlier bits with the full-rebind bit,
        // which both checks in executeBindings accept.
        mDirtyFlags = 0x20L;
    }
    packDetails.invalidateAll();
    amazonPackInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The includes are checked after this binding's own flags, so a dirty include on its own is
    // enough to report pending work.
    if (packDetails.hasPendingBindings()) {
      return true;
    }
    if (amazonPackInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePackDetails((PelteRelBinding13) object, fieldId);
      case 1 :
        return onChangeAmazonPackInclude((TitleCardBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the all-properties id, sets bit 0x2; any other id is ignored and false is
   * returned.
   */
  private boolean onChangeAmazonPackInclude(TitleCardBinding AmazonPackInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule for packDetails with bit 0x1. executeBindings tests neither 0x1 nor 0x2, so these
   * bits only keep hasPendingBindings true until the next pass.
   */
  private boolean onChangePackDetails(PelteRelBinding13 PackDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    packDetails.setLifecycleOwner(lifecycleOwner);
    amazonPackInclude.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Stores the value only: it sets no dirty bit, sends no notification, requests no rebind, and
   * executeBindings never reads mIsEligible.
   */
  @Override
  public void setEligible(@Nullable java.lang.Boolean IsEligible) {
    this.mIsEligible = IsEligible;
  }

  @Override
  public void setLoading(@Nullable java.lang.Boolean IsLoading) {
    // Bit 0x10 makes the next executeBindings pass this value to amazonPackInclude; 78 is the
    // property id that observers are told about.
    this.mIsLoading = IsLoading;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public void setPelteRel(@Nullable com.torlalin.binge.data.networking.models.response.PelteRel PelteRel) {
    this.mPelteRel = PelteRel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes id 78 to setLoading and id 86 to setPelteRel. Any other id returns false, so the
    // caller knows the variable is not on this layout, and a value of the wrong type fails the
    // cast.
    if (78 == variableId) {
      setLoading((java.lang.Boolean) variable);
    } else if (86 == variableId) {
      setPelteRel((com.torlalin.binge.data.networking.models.response.PelteRel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and zeroed under the lock, so a setter that runs during this pass leaves
    // its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torlalin.binge.data.networking.models.response.PelteRel pelteRelValue = mPelteRel;
    java.lang.Boolean isLoadingValue = mIsLoading;

    // 0x30 means isLoading or a full rebind. For example, after only setLoading(true) the bits are
    // 0x10: 0x10 & 0x30 is nonzero, so setEnabled runs, while 0x10 & 0x24 is 0, so packDetails is
    // left alone.
    if ((dirtyFlags & 0x30L) != 0) {
        this.amazonPackInclude.setEnabled(isLoadingValue);
    }
    // Runs when 0x4 (pelteRel) or 0x20 (full) is set.
    if ((dirtyFlags & 0x24L) != 0) {
        this.packDetails.setPelteRel(pelteRelValue);
    }
    // Runs each include's pending bindings right after its inputs were set above.
    executeBindingsOn(packDetails);
    executeBindingsOn(amazonPackInclude);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): packDetails
      flag 1 (0x2L): amazonPackInclude
      flag 2 (0x4L): pelteRel
      flag 4 (0x10L): isLoading
      flag 5 (0x20L): null
    flag mapping end*/
}
