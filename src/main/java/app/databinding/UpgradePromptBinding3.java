/*
 * Binds UpgradePromptVerbaiges text into an upgrade prompt card. The CTA name, title and partner
 * list footer go through TextViewBindingAdapter.setText, and the subtitle goes through
 * BindingAdapters.bindHtmlTextPlain. setUpgradePrompt sets dirty bit 0x1 and invalidateAll sets
 * 0x2, and each requests a rebind. executeBindings takes and clears the mask, then rewrites all
 * four views when either bit is set; the RecyclerView and ImageView are only referenced.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.UpgradePromptVerbaiges;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.BindingAdapters;

public class UpgradePromptBinding3 extends UpgradePromptBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * An image and a RecyclerView are found by id in slots 5 and 6. Slots 0 to 4 hold the card,
   * texts and button, whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131364579, 5);
    sViewsWithIds.put(2131363867, 6);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public UpgradePromptBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private UpgradePromptBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing here is observed, so onFieldChange always returns
    // false. The last superclass view argument is null.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (MaterialCardView) bindings[0]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[5]
        ,null
        );
    this.primaryButton.setTag(null);
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.footerText.setTag(null);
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
  public void setUpgradePrompt(UpgradePromptVerbaiges upgradePrompt) {
    this.upgradePrompt = upgradePrompt;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners are told id 99, the same id that setVariable maps to this setter.
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock keeps a concurrent setUpgradePrompt from being lost,
    // because its bit lands after the clear and triggers the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        // upgradePrompt.title
        java.lang.String upgradePromptTitle = null;
        // upgradePrompt.ctaName
        java.lang.String upgradePromptCtaName = null;
        // upgradePrompt != null
        boolean upgradePromptJavaLangObjectNull = false;
        // upgradePrompt.subTitle
        java.lang.String upgradePromptSubTitle = null;
        // upgradePrompt.partnerListFooter
        java.lang.String upgradePromptPartnerListFooter = null;
        // upgradePrompt
        UpgradePromptVerbaiges upgradePrompt = this.upgradePrompt;

        // read upgradePrompt != null
        upgradePromptJavaLangObjectNull = (upgradePrompt) != (null);
        // Example: with flags 0x1 (prompt set), 0x1 & 0x3 = 1, so all four getters run. If the
        // prompt is null, the getters are skipped and every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(upgradePromptJavaLangObjectNull) {
                // read upgradePrompt.title
                upgradePromptTitle = upgradePrompt.getTitle();
                // read upgradePrompt.subTitle
                upgradePromptSubTitle = upgradePrompt.getSubTitle();
                // read upgradePrompt.partnerListFooter
                upgradePromptPartnerListFooter = upgradePrompt.getPartnerListFooter();
                // read upgradePrompt.ctaName
                upgradePromptCtaName = upgradePrompt.getCtaName();
            }
        }
        // subtitleText goes through BindingAdapters.bindHtmlTextPlain while the others use
        // TextAdapters.setText, so changing one adapter does not affect the other.
        if ((dirtyFlags & 0x3L) != 0) {
            // All four writes happen together, so a single changed field still refreshes every
            // text view.
            TextViewBindingAdapter.setText(this.primaryButton, upgradePromptCtaName);
            TextViewBindingAdapter.setText(this.titleText, upgradePromptTitle);
            TextViewBindingAdapter.setText(this.footerText, upgradePromptPartnerListFooter);
            BindingAdapters.bindHtmlTextPlain(this.subtitleText, upgradePromptSubTitle);
        }
  }

    /**
     * Only id 99 is accepted, with a cast to UpgradePromptVerbaiges; any other id returns false
     * without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (99 == variableId) {
            setUpgradePrompt((UpgradePromptVerbaiges) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
