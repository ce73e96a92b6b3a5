/*
 * Fills a popup layout from a PopupResponse and an isDismissible flag. The title, primary button
 * text and account recovery CTA come from the response, and the flag decides which subtitle is
 * taken from it. Each setter stores its value, sets its own dirty bit (0x2 for the popup, 0x1 for
 * the flag) and requests a rebind, while invalidateAll sets 0x4 for a full refresh.
 * executeBindings copies and clears the flags, works out which subtitle getter to call, and
 * rewrites only the views whose inputs changed.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PopupResponse;

public class PopupBinding3 extends PopupBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Slots 1 to 4 hold the bound views and have no ID entry. These seven IDs fill slots 5 to 11
    // of the 12 given to mapBindings.
    viewsWithIds.put(2131362905, 5);
    viewsWithIds.put(2131362898, 6);
    viewsWithIds.put(2131363696, 7);
    viewsWithIds.put(2131362876, 8);
    viewsWithIds.put(2131362877, 9);
    viewsWithIds.put(2131363096, 10);
    viewsWithIds.put(2131362999, 11);
  }
  
  public PopupBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }
  
  private PopupBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton)bindings[3], (Guideline)bindings[8], (Guideline)bindings[9], (Guideline)bindings[6], (Guideline)bindings[5], (ImageButton)bindings[11], (ImageView)bindings[10], (ImageView)bindings[7], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[2]);
    this.closeButton.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void setPopup(PopupResponse popupResponse) {
    this.popup = popupResponse;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  
  @Override
  public void setIsDismissible(boolean dismissible) {
    this.isDismissible = dismissible;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    boolean dismissible = this.isDismissible;
    PopupResponse popupResponse = this.popup;
    // A change to either variable, or a full refresh, makes the subtitle depend on the flag, so
    // one of the two selector bits is added to the local copy of the flags.
    long subtitleDirty = dirty & 0x7L;
    // 0x10 selects the existing-user subtitle, 0x8 the regular subtitle
    if (subtitleDirty != 0L && subtitleDirty != 0L) {
      if (dismissible) {
        dirty |= 0x10L;
      } else {
        dirty |= 0x8L;
      } 
    } 
    // Only a new popup or a full refresh rereads the title, button text and CTA. Toggling
    // isDismissible alone leaves those views untouched.
    long popupDirty = 0x6L & dirty;
    String subtitle = null;
    String accountRecoveryCTA;
    String primaryButtonText;
    String title;
    if (popupDirty != 0L && popupResponse != null) {
      accountRecoveryCTA = popupResponse.getAccountRecoveryCTA();
      primaryButtonText = popupResponse.getPrimaryButtonText();
      title = popupResponse.getTitle();
    } else {
      primaryButtonText = null;
      title = null;
      accountRecoveryCTA = null;
    } 
    String existingUserSubtitle;
    String regularSubtitle;
    if ((dirty & 0x18L) != 0L) {
      // Only the getter chosen by the flag is called, so when isDismissible is true, getSubTitle
      // is not read in this pass. A null popup gives a null subtitle.
      existingUserSubtitle = (0x10L & dirty) != 0L && popupResponse != null ? popupResponse.getExistingUserSubtitle() : null;
      regularSubtitle = (0x8L & dirty) != 0L && popupResponse != null ? popupResponse.getSubTitle() : null;
    } else {
      regularSubtitle = null;
      existingUserSubtitle = null;
    } 
    long selectedDirty = 0x7L & dirty;
    // For example, calling setIsDismissible(true) alone leaves dirty at 0x1 and adds 0x10. The
    // binding then reads getExistingUserSubtitle from the current popup and sets only actionText.
    if (selectedDirty != 0L)
      subtitle = dismissible ? existingUserSubtitle : regularSubtitle; 
    // Applied only on a full refresh, which the constructor triggers through invalidateAll.
    if ((dirty & 0x4L) != 0L)
      BindingAdapters.bindButtonCornerRadius(this.closeButton, true); 
    if (popupDirty != 0L) {
      // The primary button text goes to the MaterialButton held as closeButton.
      TextViewBindingAdapter.setText(this.closeButton, primaryButtonText);
      TextViewBindingAdapter.setText(this.titleText, title);
      TextViewBindingAdapter.setText(this.messageText, accountRecoveryCTA);
    } 
    if (selectedDirty != 0L)
      TextViewBindingAdapter.setText(this.actionText, subtitle); 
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
        if (14 == variableId) {
            setPopup((PopupResponse) variable);
        } else if (21 == variableId) {
            // The Boolean is unboxed, so a null value or a value of another type throws here
            // instead of returning false.
            setIsDismissible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
