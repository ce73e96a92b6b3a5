/*
 * Binds a partner pack detail screen from three variables (a featured flag, regional app info and
 * a PelteRel) and drives three included child bindings. Setters and child change callbacks each
 * set one dirty bit: 1, 2 and 4 for the children, 8 for regional info, 16 for PelteRel and 64 for
 * featured. invalidateAll sets 128. executeBindings copies and clears the flags, derives plan,
 * footer and visibility values from the PelteRel, falls back to string resources for empty plan
 * texts, writes only the views whose masks match, and then runs the children's bindings. Lifecycle
 * owner, invalidation and pending checks are forwarded to all three children.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

import app.util.BindingAdapters;

public class PartnerPackDetailBinding4 extends PelteRelBinding19 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdToIndex;

  /**
   * Slot 1; it is the parent view of the first included layout.
   */
  @NonNull
  private final ConstraintLayout contentLayout;

  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Starts as -1, so every bit is set before the first rebind.
   */
  private long dirtyFlags = -1L;

  public PartnerPackDetailBinding4(@NonNull DataBindingComponent binder, @NonNull View root) {
    this(binder, root, mapBindings(binder, root, 36, includedLayouts, viewIdToIndex));
  }

  /**
   * Only fieldId 0 from this child marks bit 1 and returns true. Any other id is ignored, so only
   * that notification makes hasPendingBindings report work.
   */
  private boolean onAmazonPackChanged(CardDetailBinding item, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    return true;
  }

  /**
   * Same rule as the first child, but it records bit 2.
   */
  private boolean onComboPackChanged(PartnerPackDetailBinding item, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    return true;
  }

  /**
   * Same rule again, recording bit 4.
   */
  private boolean onCurrentPackChanged(PelteRelBinding7 item, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 4L;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 128 is part of every mask in executeBindings (144, 192, 136 and 128), so a full
      // invalidation rewrites every bound view. The children are invalidated as well, so each
      // rebinds from its own flags.
      dirtyFlags = 128;
    }
    partnerDetail.invalidateAll();
    pelteRelLayout.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object item, int fieldId) {
    // localFieldId 0, 1 and 2 are the three children, registered as observed fields by the count
    // of 3 passed to the superclass.
    switch (localFieldId) {
      case 0:
        return onAmazonPackChanged((CardDetailBinding) item, fieldId);
      case 1:
        return onComboPackChanged((PartnerPackDetailBinding) item, fieldId);
      case 2:
        return onCurrentPackChanged((PelteRelBinding7) item, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner as this binding.
    partnerDetail.setLifecycleOwner(lifecycleOwner);
    pelteRelLayout.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setFeatured(@Nullable Boolean planVisible) {
    this.mIsFeatured = planVisible;
    synchronized (this) {
      dirtyFlags |= 64;
    }
    // 78 here, 83 and 86 in the next setters are the ids that setVariable dispatches on.
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public void setRegionalAppInfo(@Nullable PelteRel.RegionalAppInfo regionalInfo) {
    this.mRegionalAppInfo = regionalInfo;
    synchronized (this) {
      dirtyFlags |= 8;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public void setPelteRel(@Nullable PelteRel pelteRel) {
    this.mPelteRel = pelteRel;
    synchronized (this) {
      dirtyFlags |= 16;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // This number is formatted into the same string resource for two texts, which happens only on
    // a full invalidation.
    Integer webLimitPacks = 1699;
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PelteRel.RegionalAppInfo regionalInfoRegion = this.mRegionalAppInfo;
    PelteRel pelteRel = this.mPelteRel;
    Boolean planIsVisible = this.mIsFeatured;
    // 144 is 16 + 128, so this block runs on a PelteRel change or a full invalidation. For
    // example, flags of 8 after only setRegionalAppInfo give 8 & 144 = 0 and skip the block, while
    // 8 & 136 = 8 still updates the regional info below.
    long dirtyFlagsPacks = dirtyFlags & 144;
    int planViewVisible = 0;
    boolean isInProgress;
    String changeTenureViewText;
    String changePlanViewText;
    boolean hasChangeTenureText;
    boolean hasChangePlanText;
    boolean hasCancelPlanText;
    String footerFirstViewText;
    String cancelPlanViewText;
    int footerSecondViewVisible;
    String footerSecondViewText;
    if (dirtyFlagsPacks != 0) {
      PelteRel.PlanOptions planOptions;
      PelteRel.ComboChannelsInfo comboChannelsInfo;
      // A null PelteRel is treated as not in progress, with no plan or combo info, so every
      // derived text starts null.
      if (pelteRel != null) {
        planOptions = pelteRel.getPlanCTADetails();
        isInProgress = pelteRel.getWebPaymentFlow();
        comboChannelsInfo = pelteRel.getComboPackChannelsInfo();
      } else {
        isInProgress = false;
        planOptions = null;
        comboChannelsInfo = null;
      }
      if (dirtyFlagsPacks != 0) {
        if (isInProgress) {
          // 557056 is 524288 + 32768. Bit 524288 later allows the my-plan verbiage to be read,
          // while 278528 (262144 + 16384) leaves that bit clear.
          dirtyFlags |= 557056L;
        } else {
          dirtyFlags |= 278528L;
        }
      }
      PelteRel.CancellationPlanOptions cancellationOptions;
      if (planOptions != null) {
        changeTenureViewText = planOptions.getChangeTenureText();
        cancellationOptions = planOptions.getCancellationOptions();
        changePlanViewText = planOptions.getChangePlanText();
      } else {
        changeTenureViewText = null;
        changePlanViewText = null;
        cancellationOptions = null;
      }
      // During the web payment flow the second footer text is hidden.
      footerSecondViewVisible = isInProgress ? View.GONE : View.VISIBLE;
      if (comboChannelsInfo != null) {
        footerSecondViewText = comboChannelsInfo.getFooterVerbiageSecond();
        footerFirstViewText = comboChannelsInfo.getFooterVerbiageFirst();
      } else {
        footerFirstViewText = null;
        footerSecondViewText = null;
      }
      // TextUtils.isEmpty is true for both null and "", so missing options and blank text both
      // count as absent.
      boolean changeTenureEmpty = TextUtils.isEmpty(changeTenureViewText);
      boolean changePlanEmpty = TextUtils.isEmpty(changePlanViewText);
      if (cancellationOptions != null) {
        cancelPlanViewText = cancellationOptions.getCancelPlanText();
      } else {
        cancelPlanViewText = null;
      }
      hasChangeTenureText = !changeTenureEmpty;
      hasChangePlanText = !changePlanEmpty;
      boolean cancelPlanEmpty = TextUtils.isEmpty(cancelPlanViewText);
      // The bit pairs 2048/1024, 512/256 and 8192/4096 record, in the local copy only, which
      // branch each plan text took.
      if ((dirtyFlags & 144L) != 0L) {
        if (!changeTenureEmpty) {
          dirtyFlags |= 2048L;
        } else {
          dirtyFlags |= 1024L;
        }
      }
      if ((dirtyFlags & 144L) != 0L) {
        if (!changePlanEmpty) {
          dirtyFlags |= 512L;
        } else {
          dirtyFlags |= 256L;
        }
      }
      hasCancelPlanText = !cancelPlanEmpty;
      if ((dirtyFlags & 144L) != 0L) {
        if (!cancelPlanEmpty) {
          dirtyFlags |= 8192L;
        } else {
          dirtyFlags |= 4096L;
        }
      }
    } else {
      // These defaults are never written to views, because every use below is guarded by the same
      // 144 mask.
      footerSecondViewVisible = 0;
      isInProgress = false;
      hasCancelPlanText = false;
      hasChangeTenureText = false;
      hasChangePlanText = false;
      footerFirstViewText = null;
      cancelPlanViewText = null;
      footerSecondViewText = null;
      changeTenureViewText = null;
      changePlanViewText = null;
    }
    long dirtyFlagsIsFeatured = dirtyFlags & 192;
    if (dirtyFlagsIsFeatured != 0) {
      // safeUnbox maps a null Boolean to false, so an unset featured flag hides the dividers and
      // the title.
      boolean isVisible = safeUnbox(planIsVisible);
      if (dirtyFlagsIsFeatured != 0) {
        if (isVisible) {
          // 131072 and 65536 record the chosen branch in the local flags only.
          dirtyFlags |= 131072L;
        } else {
          dirtyFlags |= 65536L;
        }
      }
      planViewVisible = isVisible ? View.VISIBLE : View.GONE;
    }
    long dirtyFlagsPacksText = dirtyFlags & 144;
    if (dirtyFlagsPacksText != 0) {
      if (!hasChangePlanText) {
        // Each plan text falls back to a fixed string resource when the PelteRel supplied an empty
        // one. A null plan options object, for instance, makes all three texts use their
        // resources.
        changePlanViewText = subtitleText.getResources().getString(2132017385);
      }
      if (!hasChangeTenureText) {
        changeTenureViewText = durationText.getResources().getString(2132017386);
      }
      if (!hasCancelPlanText) {
        cancelPlanViewText = titleView.getResources().getString(2132017344);
      }
    } else {
      cancelPlanViewText = null;
      changeTenureViewText = null;
      changePlanViewText = null;
    }
    // Non-null only when the in-progress branch set bit 524288 and a PelteRel exists.
    String myPlanViewText = (dirtyFlags & 524288L) != 0L && pelteRel != null ? pelteRel.getVerbiageMyPlan() : null;
    if (dirtyFlagsPacksText == 0 || !isInProgress) {
      myPlanViewText = null;
    }
    if ((dirtyFlags & 192L) != 0L) {
      // The toolbar child receives the raw Boolean, which may be null, while the dividers and
      // titleText share the unboxed visibility.
      this.toolbar.setPremium(planIsVisible);
      topDivider.setVisibility(planViewVisible);
      bottomDivider.setVisibility(planViewVisible);
      titleText.setVisibility(planViewVisible);
    }
    if (dirtyFlagsPacksText != 0) {
      TextViewBindingAdapter.setText(titleView, cancelPlanViewText);
      // Both children receive the same PelteRel, including null.
      partnerDetail.setPelteRel(pelteRel);
      pelteRelLayout.setPelteRel(pelteRel);
      TextViewBindingAdapter.setText(subtitleText, changePlanViewText);
      TextViewBindingAdapter.setText(durationText, changeTenureViewText);
      TextViewBindingAdapter.setText(offerText, footerFirstViewText);
      ctaText.setVisibility(footerSecondViewVisible);
      TextViewBindingAdapter.setText(ctaText, footerSecondViewText);
      TextViewBindingAdapter.setText(noteText, myPlanViewText);
    }
    if ((dirtyFlags & 136L) != 0L) {
      // 136 is 8 + 128, and the regional info goes only to pelteRelLayout.
      pelteRelLayout.setRegionalAppInfo(regionalInfoRegion);
    }
    // Only bit 128 gets in here, so these texts are set on the first bind from the constructor and
    // after later invalidateAll calls, never by a setter.
    if ((dirtyFlags & 128L) != 0L) {
      TextView limitLabelOne = this.tertiaryText;
      TextViewBindingAdapter.setText(tertiaryText, String.format(tertiaryText.getResources().getString(2132018450), webLimitPacks));
      TextView limitLabelTwo = this.extraText;
      TextViewBindingAdapter.setText(extraText, String.format(extraText.getResources().getString(2132018450), webLimitPacks));
      // extraText gets the same formatted text as tertiaryText and is then struck through.
      BindingAdapters.bindStrikeThrough(this.extraText, true);
    }
    // Children run after this binding's own writes, so the values handed to them above apply in
    // the same pass.
    executeBindingsOn(partnerDetail);
    executeBindingsOn(pelteRelLayout);
    executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The binding counts as pending if this binding or any of its children has dirty flags.
    if (partnerDetail.hasPendingBindings()) {
      return true;
    }
    if (pelteRelLayout.hasPendingBindings()) {
      return true;
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private PartnerPackDetailBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // The 3 local fields are the three children, observed as fields 0 to 2. The null fills a
    // superclass view field that has no view in this layout.
    super(bindingComponent, root, 3
        , (CardDetailBinding) bindings[17]
        , (Barrier) bindings[35]
        , (TextView) bindings[14]
        , (MaterialCardView) bindings[26]
        , (MaterialCardView) bindings[30]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[5]
        , (PartnerPackDetailBinding) bindings[15]
        , (View) bindings[12]
        , (View) bindings[10]
        , (Guideline) bindings[21]
        , null
        , (Guideline) bindings[22]
        , (Guideline) bindings[23]
        , (ImageView) bindings[29]
        , (ImageView) bindings[34]
        , (ImageView) bindings[27]
        , (ImageView) bindings[31]
        , (ImageButton) bindings[18]
        , (ImageView) bindings[19]
        , (PelteRelBinding7) bindings[16]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (TextView) bindings[28]
        , (TextView) bindings[7]
        , (TextView) bindings[32]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[20]
        , (TextView) bindings[25]
        , (TextView) bindings[13]
        , (TextView) bindings[33]
        , (TextView) bindings[24]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
    );
    // setContainedBinding ties each child to this binding as its container.
    setContainedBinding(this.toolbar);
    this.titleView.setTag(null);
    this.featuredLayout.setTag(null);
    this.partnerLayout.setTag(null);
    setContainedBinding(this.partnerDetail);
    this.topDivider.setTag(null);
    this.bottomDivider.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (ConstraintLayout)bindings[1];
    this.contentLayout.setTag(null);
    setContainedBinding(this.pelteRelLayout);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.durationText.setTag(null);
    this.offerText.setTag(null);
    this.ctaText.setTag(null);
    this.noteText.setTag(null);
    this.tertiaryText.setTag(null);
    this.extraText.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  static {
    // Sized to the 36 slots. Each setIncludes call names the slot of the parent view, the included
    // layout, the slot its binding fills and its layout resource. The first include, for instance,
    // sits inside slot 1, and its binding lands in slot 17, which the constructor casts to
    // CardDetailBinding.
    includedLayouts = new ViewDataBinding.IncludedLayouts(36);
    includedLayouts.setIncludes(1, new String[] {"layout_amazon_pack_new"}, new int[] {17}, new int[] {2131558685});
    includedLayouts.setIncludes(2, new String[] {"layout_freemium_combo_pack_card"}, new int[] {15}, new int[] {2131558731});
    includedLayouts.setIncludes(5, new String[] {"layout_freemium_current_pack_card"}, new int[] {16}, new int[] {2131558732});
    // The id map covers slots 18 to 35. The other non-include slots come from the views' binding
    // tags.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131363066, 18);
    viewIdToIndex.put(2131363196, 19);
    viewIdToIndex.put(2131364284, 20);
    viewIdToIndex.put(2131362899, 21);
    viewIdToIndex.put(2131362909, 22);
    viewIdToIndex.put(2131362910, 23);
    viewIdToIndex.put(2131364508, 24);
    viewIdToIndex.put(2131364341, 25);
    viewIdToIndex.put(2131362268, 26);
    viewIdToIndex.put(2131363005, 27);
    viewIdToIndex.put(2131364266, 28);
    viewIdToIndex.put(2131363003, 29);
    viewIdToIndex.put(2131362269, 30);
    viewIdToIndex.put(2131363006, 31);
    viewIdToIndex.put(2131364268, 32);
    viewIdToIndex.put(2131364453, 33);
    viewIdToIndex.put(2131363004, 34);
    viewIdToIndex.put(2131362109, 35);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setFeatured((Boolean) variable);
        } else if (83 == variableId) {
            setRegionalAppInfo((PelteRel.RegionalAppInfo) variable);
        } else if (86 == variableId) {
            setPelteRel((PelteRel) variable);
        } else {
            // Any other id returns false, so the caller knows the variable was not applied.
            variableSet = false;
        }
        return variableSet;
    }
}
