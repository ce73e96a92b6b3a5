/*
 * Binds a pack-selection screen from three values: an isPremium flag, an isTrial flag and a
 * PelteRel object. It also tracks three included pack cards. Each setter stores its value, raises
 * one bit and requests a rebind. executeBindings takes a copy of the bits and clears them under
 * the lock, then updates only the views whose masks match. isPremium chooses the title text and
 * whether the combo container is shown, isTrial enables the toolbar binding, and PelteRel goes to
 * the bottom-bar and header bindings; finally all three contained bindings run their pending work.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlalin.binge.customviews.PageIndicatorView;


/**
 * Partner-pack screen. Dirty bits: 0x1 selectedPackCombo, 0x2 selectedPack, 0x4 amazonPack, 0x8
 * pelteRel, 0x10 isPremium, 0x20 isTrial, 0x40 full rebind.
 */
public class PelteRelBinding2
  extends PelteRelBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces this with the
   * full-rebind bit alone.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    // The array has 22 slots. Slots 4 to 6 are the included pack layouts placed inside slot 1, in
    // the order of the layout names listed.
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(22);
    sIncludes = localIncludedLayouts;
    localIncludedLayouts.setIncludes(1, new String[] { "layout_selected_pack_card", "layout_selected_pack_card_with_combo", "layout_amazon_pack" }, new int[] { 4, 5, 6 }, new int[] { 2131558835, 2131558836, 2131558684 });
    // Id-mapped views take slots 7 to 21, which the constructor casts to buttons, guidelines,
    // groups, images and text views for the superclass.
    sViewsWithIds.put(2131362892, 7);
    sViewsWithIds.put(2131362899, 8);
    sViewsWithIds.put(2131362909, 9);
    sViewsWithIds.put(2131362910, 10);
    sViewsWithIds.put(2131363355, 11);
    sViewsWithIds.put(2131363339, 12);
    sViewsWithIds.put(2131362101, 13);
    sViewsWithIds.put(2131364392, 14);
    sViewsWithIds.put(2131362187, 15);
    sViewsWithIds.put(2131364417, 16);
    sViewsWithIds.put(2131362238, 17);
    sViewsWithIds.put(2131362845, 18);
    sViewsWithIds.put(2131362841, 19);
    sViewsWithIds.put(2131362842, 20);
    sViewsWithIds.put(2131362219, 21);
  }
  
  public PelteRelBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  
  private PelteRelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // 3 is the local field count for the three tracked includes. Slot 6 arrives as a
    // TitleCardBinding, slot 4 as PelteRelBinding15 and slot 5 as PelteRelBinding17.
    super(bindingComponent, root, 3, (TitleCardBinding)bindings[6], (androidx.constraintlayout.widget.Barrier)bindings[13], (com.google.android.material.button.MaterialButton)bindings[15], (com.google.android.material.button.MaterialButton)bindings[21], (com.google.android.material.button.MaterialButton)bindings[17], (androidx.constraintlayout.widget.Group)bindings[19], (androidx.constraintlayout.widget.Group)bindings[20], (androidx.constraintlayout.widget.Group)bindings[18], (androidx.constraintlayout.widget.Guideline)bindings[7], (androidx.constraintlayout.widget.Guideline)bindings[8], (androidx.constraintlayout.widget.Guideline)bindings[9], (androidx.constraintlayout.widget.Guideline)bindings[10], (PageIndicatorView)bindings[12], (ImageView)bindings[11], (PelteRelBinding15)bindings[4], (PelteRelBinding17)bindings[5], (TextView)bindings[14], (TextView)bindings[16], (TextView)bindings[2]);
    setContainedBinding(this.toolbarBinding);
    this.packsContainer = ((LinearLayout)bindings[0]);
    this.packsContainer.setTag(null);
    this.cardContainer = ((ConstraintLayout)bindings[1]);
    this.cardContainer.setTag(null);
    this.comboContainer = ((FrameLayout)bindings[3]);
    this.comboContainer.setTag(null);
    setContainedBinding(this.bottomBarBinding);
    setContainedBinding(this.headerLayoutBinding);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 64 is 0x40, the full-rebind bit. Every mask in executeBindings includes it, so on the next
      // pass all views are set.
      this.mDirtyFlags = 64L;
    }
    this.bottomBarBinding.invalidateAll();
    this.headerLayoutBinding.invalidateAll();
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.bottomBarBinding.hasPendingBindings()) {
      return true;
    }
    if (this.headerLayoutBinding.hasPendingBindings()) {
      return true;
    }
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Local field id 0 goes to the PelteRelBinding17 card, 1 to the PelteRelBinding15 card and 2
    // to the TitleCardBinding include; any other id returns false.
    switch (localFieldId)
    {
    default: 
      return false;
    case 2: 
      return onChangeAmazonPack((TitleCardBinding)object, fieldId);
    case 1: 
      return onChangeSelectedPack((PelteRelBinding15)object, fieldId);
    case 0: 
      return onChangeSelectedPackCombo((PelteRelBinding17)object, fieldId);
    }
  }
  
  private boolean onChangeSelectedPackCombo(PelteRelBinding17 SelectedPackCombo, int fieldId)
  {
    // Field id 0 raises bit 0x1 and returns while still inside the lock; any other id leaves the
    // flags alone. The two helpers below do the same with bits 0x2 and 0x4.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeSelectedPack(PelteRelBinding15 SelectedPack, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeAmazonPack(TitleCardBinding AmazonPack, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    this.bottomBarBinding.setLifecycleOwner(lifecycleOwner);
    this.headerLayoutBinding.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public void setIsPremium(@Nullable Boolean IsPremium)
  {
    this.mIsPremium = IsPremium;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x10;
    }
    // 23 is the id setVariable routes to setIsPremium; likewise, 78 and 86 below match setIsTrial
    // and setPelteRel.
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  
  @Override
  public void setIsTrial(@Nullable Boolean IsTrial)
  {
    this.mIsTrial = IsTrial;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x20;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  
  @Override
  public void setPelteRel(@Nullable com.torlalin.binge.data.networking.models.response.PelteRel PelteRel)
  {
    this.mPelteRel = PelteRel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x8;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    int isPremiumViewCVISIBLEViewGONE = 0;
    long dirtyFlags = 0;
    String comTorlalinBingeBaseBaseApplicationGetStringIsPremiumRstringRekele16667VComTorlalinBingeBaseBaseApplicationGetStringRstringRekele = null;
    
    boolean isPremiumJavaLangBooleanFalse = false;
    com.torlalin.binge.data.networking.models.response.PelteRel pelteRel = null;
    Boolean isPremium = null;
    Boolean isTrial = null;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    pelteRel = this.mPelteRel;
    isPremium = this.mIsPremium;
    isTrial = this.mIsTrial;
    
    // 0x50 means isPremium changed or a full rebind is pending. safeUnbox turns a null isPremium
    // into false. With isPremium true, the title gets the first of the two string resources and
    // visibility 0 (View.VISIBLE); with null or false, it gets the second and 8 (View.GONE).
    long dirtyFlagsAndoperatorLong4 = dirtyFlags & 0x50L;
    if (dirtyFlagsAndoperatorLong4 != 0L)
    {
      isPremiumJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isPremium);
      if (dirtyFlagsAndoperatorLong4 != 0L) {
        if (isPremiumJavaLangBooleanFalse)
        {
          dirtyFlags |= 1280L;
        }
        else
        {
          dirtyFlags |= 640L;
        }
      }
      comTorlalinBingeBaseBaseApplicationGetStringIsPremiumRstringRekele16667VComTorlalinBingeBaseBaseApplicationGetStringRstringRekele = this.titleText.getResources().getString(isPremiumJavaLangBooleanFalse ? 2132018776 : 2132018167);
      
      isPremiumViewCVISIBLEViewGONE = isPremiumJavaLangBooleanFalse ? 0 : 8;
    }
    // 0x60 means isTrial changed or a full rebind is pending; in that case toolbarBinding receives
    // the Boolean as stored, null included.
    long dirtyFlagsAndoperatorLong5 = dirtyFlags & 0x60L;
    
    // 0x48 means pelteRel changed or a full rebind is pending.
    long dirtyFlagsAndoperatorLong6 = dirtyFlags & 0x48L;
    if (dirtyFlagsAndoperatorLong5 != 0L)
    {
      this.toolbarBinding.setEnabled(isTrial);
    }
    if ((dirtyFlags & 0x50L) != 0L)
    {
      // This reuses the 0x50 mask, so these two views are written only in a pass that has just
      // computed their values.
      this.comboContainer.setVisibility(isPremiumViewCVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.titleText, comTorlalinBingeBaseBaseApplicationGetStringIsPremiumRstringRekele16667VComTorlalinBingeBaseBaseApplicationGetStringRstringRekele);
    }
    if (dirtyFlagsAndoperatorLong6 != 0L)
    {
      // Both bindings receive the same PelteRel, which may be null.
      this.bottomBarBinding.setPelteRel(pelteRel);
      this.headerLayoutBinding.setPelteRel(pelteRel);
    }
    // The children run after their inputs are set above, so their pending work includes this
    // pass's values.
    executeBindingsOn(this.bottomBarBinding);
    executeBindingsOn(this.headerLayoutBinding);
    executeBindingsOn(this.toolbarBinding);
  }
  
  /**
   * These are found in the constructor from slots 0, 1 and 3, and their tags are cleared there.
   * Only comboContainer is touched again, through its visibility.
   */
  @NonNull
  private final LinearLayout packsContainer;
  @NonNull
  private final ConstraintLayout cardContainer;
  @NonNull
  private final FrameLayout comboContainer;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // An unknown id leaves every value unchanged and returns false.
        boolean variableSet = true;
        if (23 == variableId) {
            setIsPremium((Boolean) variable);
        } else if (78 == variableId) {
            setIsTrial((Boolean) variable);
        } else if (86 == variableId) {
            setPelteRel((com.torlalin.binge.data.networking.models.response.PelteRel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
