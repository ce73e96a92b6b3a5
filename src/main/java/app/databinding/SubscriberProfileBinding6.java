/*
 * Binds a subscriber profile card. One SubscriberProfileListModel and a nullable loading flag
 * drive the text of a search field and three labels, plus the search field's background. Each
 * setter stores its value, sets its own dirty bit (profile 0x1, loading 0x2), notifies its
 * property id and requests a rebind. executeBindings then takes a copy of the flags, clears them,
 * and recomputes only the groups whose bits are set. The full-rebind bit 0x4 is part of both
 * masks. Profile strings come through getUserData(), and a null at any step yields null or empty
 * text, not an exception.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel;
import com.torlalin.binge.utils.CustomEditText;

public class SubscriberProfileBinding6 extends SubscriberProfileBinding5 {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // bit 0: profile changed, bit 1: loading changed, bit 2: full rebind
  private long mDirtyFlags = -1L;

  @NonNull
  private final MaterialCardView root;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362768, 5);
    sViewsWithIds.put(2131363693, 6);
    sViewsWithIds.put(2131364214, 7);
    sViewsWithIds.put(2131362101, 8);
    sViewsWithIds.put(2131363810, 9);
    sViewsWithIds.put(2131363117, 10);
    sViewsWithIds.put(2131363323, 11);
    sViewsWithIds.put(2131364220, 12);
    sViewsWithIds.put(2131363324, 13);
    sViewsWithIds.put(2131364472, 14);
    sViewsWithIds.put(2131364223, 15);
  }

  public SubscriberProfileBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private SubscriberProfileBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: neither variable is observed, so changes arrive only through the
    // setters or setVariable.
    super(bindingComponent, root, 0
        , (Barrier) bindings[8]
        , (CustomEditText) bindings[3]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[13]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[9]
        , (TextView) bindings[7]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[12]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[14]
        , (MaterialTextView) bindings[1]
        );
    // Clears tags on the four expression-bound views and the root after mapping.
    this.searchInput.setTag(null);
    this.root = (MaterialCardView) bindings[0];
    this.root.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both the 0x5 and 0x6 masks, so a full invalidation recomputes the texts and
        // the background together.
        mDirtyFlags = 0x4L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setLoading(@Nullable Boolean Loading) {
    // The Boolean may be null; executeBindings unboxes null as false.
    this.loading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 50 is the id setVariable routes here.
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setSubscriberProfile(@Nullable SubscriberProfileListModel SubscriberProfile) {
    this.subscriberProfile = SubscriberProfile;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 66 is the id setVariable routes here.
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under one lock, so a setter running mid-pass sets a fresh bit and triggers
      // another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into locals so every view in this pass sees the same profile and loading values.
    SubscriberProfileListModel subscriberProfile = this.subscriberProfile;
    Boolean loading = this.loading;
    boolean firstNameNull = false;
    boolean rmnNull = false;
    boolean lastNameNull = false;
    String firstName = null;
    String rmn = null;
    String planName = null;
    String lastName = null;
    String aliasName = null;
    String rmnText = null;
    String fullName = null;
    Drawable searchBackground = null;
    // 0x5 is profile changed (0x1) or full rebind (0x4). A loading-only update (0x2) skips this
    // block and leaves the four texts untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      SubscriberProfileListModel.Data userData = null;
      if (subscriberProfile != null) {
        // read subscriberProfile.userData
        userData = subscriberProfile.getUserData();
      }
      // A null profile or a null userData leaves all five strings null.
      if (userData != null) {
        firstName = userData.getFirstName();
        rmn = userData.getRmn();
        planName = userData.getPlanName();
        lastName = userData.getLastName();
        aliasName = userData.getAliasName();
      }
      // Computed once and reused below to substitute empty strings.
      firstNameNull = firstName == null;
      rmnNull = rmn == null;
      lastNameNull = lastName == null;
      if ((dirtyFlags & 0x5L) != 0) {
        // The bits from 0x8 to 0x400 are set only on the local copy, recording which side of each
        // null or boolean check was taken. mDirtyFlags is not affected.
        dirtyFlags |= firstNameNull ? 0x400L : 0x200L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= rmnNull ? 0x40L : 0x20L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= lastNameNull ? 0x100L : 0x80L;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox turns a null Boolean into false, so a loading flag that was never set selects
      // the second drawable.
      boolean loadingValue = ViewDataBinding.safeUnbox(loading);
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= loadingValue ? 0x10L : 0x8L;
      }
      // the search field background depends on the loading state
      searchBackground = loadingValue
          ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.searchInput.getContext(), 2131231986)
          : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.searchInput.getContext(), 2131231607);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Null parts become "", so neither the number text nor the full name is built from null.
      String rmnOrEmpty = rmnNull ? "" : rmn;
      String lastNameOrEmpty = lastNameNull ? "" : lastName;
      String firstNameOrEmpty = firstNameNull ? "" : firstName;
      // Formats the resource string with the number, or "", as its only argument.
      rmnText = this.subtitleText.getResources().getString(2132018083, rmnOrEmpty);
      String firstNameWithSpace = firstNameOrEmpty + " ";
      // First "A" and last "B" give "A B". First null and last "B" give " B". Both null give a
      // single space.
      fullName = firstNameWithSpace + lastNameOrEmpty;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The background is applied only when loading changed or on a full rebind.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.searchInput, searchBackground);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The alias goes into the search field, the formatted number into subtitleText, the plan
      // name into titleText, and the full name into statusText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, aliasName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, rmnText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, planName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, fullName);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 50 or 66 leaves both variables alone and returns false.
        if (50 == variableId) {
            setLoading((Boolean) variable);
        } else if (66 == variableId) {
            setSubscriberProfile((SubscriberProfileListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
