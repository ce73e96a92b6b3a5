/*
 * Fills a PartnerPackCardBinding card from a PelteRel. Its plan CTA details supply the plan and
 * tenure texts, with string resources as fallbacks, and two price texts are formatted from a fixed
 * value. setPelteRel, or setVariable with ID 86, stores the model and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock before
 * touching any view. The price texts depend only on the full-refresh bit, so replacing the model
 * alone leaves them unchanged.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Binds a PelteRel card. Dirty bits: 0x1 pelteRel, 0x2 full refresh. 0x4 and 0x8 record
 * whether the plan text is missing or present, and 0x10 and 0x20 do the same for the tenure text.
 */
public class PelteRelBinding22 extends PartnerPackCardBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Slots 1 to 4 have no entry here and are filled from their binding tags. These thirteen IDs
    // fill slots 5 to 17 of the 18 passed to mapBindings.
    viewsWithIds.put(2131362904, 5);
    viewsWithIds.put(2131362894, 6);
    viewsWithIds.put(2131362897, 7);
    viewsWithIds.put(2131364547, 8);
    viewsWithIds.put(2131362268, 9);
    viewsWithIds.put(2131363005, 10);
    viewsWithIds.put(2131364266, 11);
    viewsWithIds.put(2131363003, 12);
    viewsWithIds.put(2131362269, 13);
    viewsWithIds.put(2131363006, 14);
    viewsWithIds.put(2131364268, 15);
    viewsWithIds.put(2131364453, 16);
    viewsWithIds.put(2131363004, 17);
  }
  
  public PelteRelBinding22(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
  }
  
  private PelteRelBinding22(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The final superclass argument is null, so the superclass field it fills stays null for this
    // layout.
    super(bindingComponent, root, 0, (MaterialCardView)bindings[9], (MaterialCardView)bindings[13], (Guideline)bindings[6], (Guideline)bindings[7], (Guideline)bindings[5], (ImageView)bindings[12], (ImageView)bindings[17], (ImageView)bindings[10], (ImageView)bindings[14], (TextView)bindings[1], (TextView)bindings[11], (TextView)bindings[2], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[8], null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.durationText.setTag(null);
    this.offerText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void setPelteRel(PelteRel pelteRel) {
    this.pelteRel = pelteRel;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    // Matches the ID that setVariable accepts.
    notifyPropertyChanged(86);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    // The offer and status texts are formatted with this fixed value, never with anything from
    // pelteRel.
    Integer price = 1699;
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    PelteRel packs = this.pelteRel;
    // A new model (0x1) or a full refresh (0x2) rereads both texts. With neither bit set, the
    // texts are left as they are.
    long packsDirty = dirty & 0x3L;
    String planText = null;
    String changePlanText;
    String changeTenureText;
    boolean hasChangePlanText;
    boolean hasChangeTenureText;
    if (packsDirty != 0L) {
      PelteRel.PlanOptions planCTADetails;
      if (packs != null) {
        planCTADetails = packs.getPlanCTADetails();
      } else {
        planCTADetails = null;
      } 
      if (planCTADetails != null) {
        changePlanText = planCTADetails.getChangePlanText();
        changeTenureText = planCTADetails.getChangeTenureText();
      } else {
        changeTenureText = null;
        changePlanText = null;
      } 
      // TextUtils.isEmpty treats null and "" alike. A missing PelteRel, missing planCTADetails or
      // an empty string all count as no text.
      boolean planTextEmpty = TextUtils.isEmpty(changePlanText);
      boolean tenureTextEmpty = TextUtils.isEmpty(changeTenureText);
      hasChangePlanText = !planTextEmpty;
      hasChangeTenureText = !tenureTextEmpty;
      if (packsDirty != 0L)
        dirty |= !planTextEmpty ? 0x8L : 0x4L; 
      if ((dirty & 0x3L) != 0L)
        dirty |= !tenureTextEmpty ? 0x20L : 0x10L; 
    } else {
      hasChangePlanText = false;
      changeTenureText = null;
      changePlanText = null;
      hasChangeTenureText = false;
    } 
    // For example, if planCTADetails has changePlanText "" and a non-empty changeTenureText,
    // nameText shows the fallback resource string and durationText shows the given tenure text.
    long textDirty = 0x3L & dirty;
    if (textDirty != 0L) {
      // fall back to the resource texts when the plan gives none
      planText = hasChangePlanText ? changePlanText : this.nameText.getResources().getString(2132017385);
      if (!hasChangeTenureText)
        changeTenureText = this.durationText.getResources().getString(2132017386); 
    } else {
      changeTenureText = null;
    } 
    if (textDirty != 0L) {
      TextViewBindingAdapter.setText(this.nameText, planText);
      TextViewBindingAdapter.setText(this.durationText, changeTenureText);
    } 
    // Bit 0x2 is set only by invalidateAll, which the constructor calls. Both price texts and the
    // strike-through on statusText are therefore applied on the first bind and after each
    // invalidateAll.
    if ((dirty & 0x2L) != 0L) {
      TextView offerView = this.offerText;
      // Both views use the same format string resource with the same Integer argument, so they
      // always show identical text; only statusText is struck through.
      TextViewBindingAdapter.setText(offerView, String.format(offerView.getResources().getString(2132018450), price));
      TextView statusView = this.statusText;
      TextViewBindingAdapter.setText(statusView, String.format(statusView.getResources().getString(2132018450), price));
      BindingAdapters.bindStrikeThrough(this.statusText, true);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Other IDs return false, and a value of another type fails the cast.
        if (86 == variableId) {
            setPelteRel((PelteRel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
