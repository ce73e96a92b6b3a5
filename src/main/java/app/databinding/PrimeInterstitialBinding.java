/*
 * Binds a PrimeInterstitialScreenVerbiages object to an interstitial screen. Six of its strings go
 * to two buttons and four text views, and both buttons get the rounded-corner adapter.
 * setVerbiages stores the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * replaces the flags with 0x2. executeBindings snapshots and clears the flags under the lock and
 * reads the strings when either bit is set. It applies the corner radius only on a full refresh
 * and sets all six texts together.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.PrimeInterstitialScreenVerbiages;

import app.util.BindingAdapters;

public class PrimeInterstitialBinding extends PrimeInterstitialBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The five id-mapped views fill slots 8 to 12 of the 13-slot array; the remaining slots, 0 to
    // 7, are passed up or stored by the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_wrapper, 8);
    sViewsWithIds.put(R.id.logo, 9);
    sViewsWithIds.put(R.id.info_icon, 10);
    sViewsWithIds.put(R.id.lottie_node, 11);
    sViewsWithIds.put(R.id.hero_image, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits are set until the constructor's invalidateAll assigns 0x2.
   */
  private long dirtyFlags = -1L;

  public PrimeInterstitialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setVerbiages(@Nullable PrimeInterstitialScreenVerbiages Verbiages) {
    this.mVerbiages = Verbiages;
    synchronized(this) {
      // Or-ing keeps a pending full-refresh bit alongside the verbiages bit.
      dirtyFlags |= 0x1L;
    }
    // Id 66 is also the id that setVariable routes to this setter.
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The copy and the clear happen in the same lock, so a setter call during this pass leaves
      // its bit for the next pass.
      this.dirtyFlags = 0;
    }
    String verbiagesSecondaryBtnCTA = null;
    String verbiagesTncUrlPrime = null;
    PrimeInterstitialScreenVerbiages verbiages = mVerbiages;
    String verbiagesMainDescription = null;
    String verbiagesTncDescription = null;
    String verbiagesFooterDisclaimer = null;
    String verbiagesPrimaryBtnCTA = null;

    // Example: after a new object is set, only 0x1 is on, and 0x1 & 0x3 is non-zero, so the
    // strings are read. A null object leaves all six strings null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (verbiages != null) {
        // read verbiages.secondaryBtnCTA
        verbiagesSecondaryBtnCTA = verbiages.getSecondaryBtnCTA();
        // read verbiages.tncUrlPrime
        verbiagesTncUrlPrime = verbiages.getTncUrlPrime();
        // read verbiages.mainDescription
        verbiagesMainDescription = verbiages.getMainDescription();
        // read verbiages.tncDescription
        verbiagesTncDescription = verbiages.getTncDescription();
        // read verbiages.footerDisclaimer
        verbiagesFooterDisclaimer = verbiages.getFooterDisclaimer();
        // read verbiages.primaryBtnCTA
        verbiagesPrimaryBtnCTA = verbiages.getPrimaryBtnCTA();
      }
    }
    // Only the full-refresh bit 0x2 applies the corner radius, so a later setVerbiages call on its
    // own does not reapply it.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.bindButtonCornerRadius(this.primaryButton, true);
      BindingAdapters.bindButtonCornerRadius(this.secondaryButton, true);
    }
    // All six texts are set whenever either bit is on, even if only some strings changed; with a
    // null object, every view gets null text.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.primaryButton, verbiagesPrimaryBtnCTA);
      TextViewBindingAdapter.setText(this.secondaryButton, verbiagesSecondaryBtnCTA);
      // The mapping is as written: the footer disclaimer goes to titleView, the main description
      // to bodyView, the terms URL to footerView and the terms description to footerTextView.
      TextViewBindingAdapter.setText(this.titleView, verbiagesFooterDisclaimer);
      TextViewBindingAdapter.setText(this.bodyView, verbiagesMainDescription);
      TextViewBindingAdapter.setText(this.footerView, verbiagesTncUrlPrime);
      TextViewBindingAdapter.setText(this.footerTextView, verbiagesTncDescription);
    }
  }

  private PrimeInterstitialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are cast to the superclass parameter types in its order. Two parameters get null,
    // so the matching superclass fields hold null in this binding.
    super(bindingComponent, root, 0, (ImageView) bindings[12], (MaterialButton) bindings[3],
        (MaterialButton) bindings[4], (ImageView) bindings[11], (TextView) bindings[7], null, null,
        (TextView) bindings[2], (ImageButton) bindings[10], (ImageView) bindings[9],
        (View) bindings[8], (NestedScrollView) bindings[0], (TextView) bindings[6],
        (TextView) bindings[5]);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.titleView.setTag(null);
    this.bodyView.setTag(null);
    // The root ConstraintLayout from slot 1 is kept only here, as a private field, while the
    // superclass receives the NestedScrollView from slot 0.
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.scrollView.setTag(null);
    this.footerView.setTag(null);
    this.footerTextView.setTag(null);
    setRootTag(root);
    // invalidateAll runs last, after every view is set, so the first bind pass sees a complete
    // binding.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 66 is handled. A non-null value of another type makes the cast throw.
        if (66 == variableId) {
            setVerbiages((PrimeInterstitialScreenVerbiages) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
