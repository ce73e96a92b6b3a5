/*
 * Shows a subscription's details from a BingeSubscription. Its baId is formatted into a string
 * resource for the title view, and its alias name fills the description view. setSubscription or
 * setVariable stores the subscription and marks bit 0x1, while invalidateAll marks 0x2.
 * executeBindings takes and clears those flags and, if either is set, reads both values and writes
 * both views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torlalin.binge.R;


public class SubscriptionInfoBinding extends AbstractSubscriptionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids fill slots 3 to 9 of the 10-slot array; slots 0 to 2 are the root and the two text views
    // whose tags the constructor clears.
    sViewsWithIds.put(R.id.end_barrier, 3);
    sViewsWithIds.put(R.id.information_image_view, 4);
    sViewsWithIds.put(R.id.no_active_plan_view, 5);
    sViewsWithIds.put(R.id.start_barrier, 6);
    sViewsWithIds.put(R.id.directionImageView, 7);
    sViewsWithIds.put(R.id.detailsLinkView, 8);
    sViewsWithIds.put(R.id.led_band_image_view, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new subscription and 0x2 a full rebind; the initial -1 is replaced by 0x2 in
   * the constructor.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public SubscriptionInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SubscriptionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Barrier) bindings[8], (FrameLayout) bindings[3], (FrameLayout) bindings[6], (ImageView) bindings[9], (ImageView) bindings[4], (MaterialTextView) bindings[1], (TextView) bindings[7], (TextView) bindings[5], (MaterialTextView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.descriptionView.setTag(null);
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
  public void setSubscription(@Nullable com.torlalin.binge.data.networking.models.response.LoginResponse.BingeSubscription Subscription) {
    this.mSubscription = Subscription;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 66 is the subscription's variable id, matched again in setVariable.
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torlalin.binge.data.networking.models.response.LoginResponse.BingeSubscription subscription = this.mSubscription;
    java.lang.String subscriptionAliasName = null;
    java.lang.String subscriptionBaId = null;
    java.lang.String concatenateStringTitleVie = null;

    // Mask 0x3 means either a new subscription or a full rebind triggers the reads. The first pass
    // after construction runs with 0x2 even if no subscription has been set.
    if ((dirtyFlags & 0x3L) != 0) {


        // With a null subscription, both values stay null. The description view then receives null
        // text, and the title is still formatted, with null as the argument.
        if (subscription != null) {
          // read subscription.aliasName
          subscriptionAliasName = subscription.getAliasName();
          // read subscription.baId
          subscriptionBaId = subscription.getBaId();
        }

        // read titleView.getResources().getString(..., subscription.getBaId())
        concatenateStringTitleVie = this.titleView.getResources().getString(2132017926, subscriptionBaId);
    }
    // Both views are written in the same pass, so the title and description always come from the
    // same subscription.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, concatenateStringTitleVie);
      TextViewBindingAdapter.setText(this.descriptionView, subscriptionAliasName);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 66 returns false, and a value of another type fails the cast.
        if (66 == variableId) {
            setSubscription((com.torlalin.binge.data.networking.models.response.LoginResponse.BingeSubscription) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
