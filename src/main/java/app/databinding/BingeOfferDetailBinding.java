/*
 * Binds a nullable Float progress onto a ConstraintLayout root that embeds two included layouts, a
 * card and a panel. mapBindings fills 22 slots from the static tables, and the constructor hands
 * them to ProgressCardBinding, attaches both includes and schedules a first full bind. Setters and
 * include callbacks record work as bits in dirtyFlags under a lock. executeBindings takes and
 * clears those bits, passes the progress to BindingAdapters.bindProgress on the root, then runs
 * the includes' own pending bindings. Invalidation, pending-work checks and the lifecycle owner
 * are passed down to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.BindingAdapters;

public class BingeOfferDetailBinding extends ProgressCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    // 22 slots: index 0 is the root and 1 to 21 are read in the constructor. Slot 0 holds the
    // include placed at index 3 and slot 1 the include at index 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(22);
    includedLayouts.setIncludes(0, new String[] {"layout_binge_offer"}, new int[] {3}, new int[] {2131558694});
    includedLayouts.setIncludes(1, new String[] {"layout_apple_know_more"}, new int[] {2}, new int[] {2131558688});
    // Maps view ids to slots 4 to 21 of the bindings array. Slots 0 to 3 (the root, the top layout
    // and the two includes) are not listed here and are located without an id entry.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131362883, 4);
    viewsWithIds.put(2131362895, 5);
    viewsWithIds.put(2131362875, 6);
    viewsWithIds.put(2131362216, 7);
    viewsWithIds.put(2131362158, 8);
    viewsWithIds.put(2131362430, 9);
    viewsWithIds.put(2131362416, 10);
    viewsWithIds.put(2131362417, 11);
    viewsWithIds.put(2131362162, 12);
    viewsWithIds.put(2131363062, 13);
    viewsWithIds.put(2131363933, 14);
    viewsWithIds.put(2131364643, 15);
    viewsWithIds.put(2131364649, 16);
    viewsWithIds.put(2131363934, 17);
    viewsWithIds.put(com.torlalin.binge.R.id.shareBtn, 18);
    viewsWithIds.put(com.torlalin.binge.R.id.shareButton, 19);
    viewsWithIds.put(com.torlalin.binge.R.id.footerButton, 20);
    viewsWithIds.put(com.torlalin.binge.R.id.binge_panel, 21);
  }

  public BingeOfferDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot indexes here must match the casts in the private constructor; moving a view to another
    // slot in one place and not the other breaks a cast.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
  }

  private BingeOfferDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (app.databinding.ShapeImageBinding3) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (app.databinding.ButtonCardBinding3) bindings[3]
        , (android.widget.LinearLayout) bindings[21]
        , (com.torlalin.binge.customviews.CustomProgressButton) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16], (View) bindings[18], (android.widget.TextView) bindings[19], (View) bindings[20]
        );
    setContainedBinding(this.includeCard);
    this.layoutTop.setTag(null);
    setContainedBinding(this.includePanel);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // dirtyFlags starts at -1L, but this call narrows it to the all bit 0x8 and asks for the first
    // bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: the all bit covers every binding, so earlier bits are dropped
        // until executeBindings clears the field.
        dirtyFlags = 0x8L;
    }
    includeCard.invalidateAll();
    includePanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includeCard.hasPendingBindings()) {
      return true;
    }
    if (includePanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the panel include and 1 is the card include. Each sets bit 0x1 or 0x2 only
    // for field id 0, and every other case returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludePanel((app.databinding.ButtonCardBinding3) object, fieldId);
      case 1 :
        return onChangeIncludeCard((app.databinding.ShapeImageBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludePanel(app.databinding.ButtonCardBinding3 PanelBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeCard(app.databinding.ShapeImageBinding3 CardBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeCard.setLifecycleOwner(lifecycleOwner);
    includePanel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setProgress(@Nullable java.lang.Float Progress) {
    this.progress = Progress;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets bits
    // for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Float progressValue = this.progress;
    float progressUnboxed = 0.0f;

    // Mask 0xc is the progress bit 0x4 or the all bit 0x8, and a null progress unboxes to 0.0f.
    // Example: setProgress(0.5f) leaves 0x4, 0x4 & 0xc is 4, so the root receives 0.5f.
    if ((dirtyFlags & 0xcL) != 0) {
      // read progress.safeUnbox()
      progressUnboxed = ViewDataBinding.safeUnbox(progressValue);
    }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindProgress(this.rootLayout, progressUnboxed);
        }
        // Both includes run their own pending bindings on every pass, after the root update,
        // whichever bits were set here.
        executeBindingsOn(includeCard);
        executeBindingsOn(includePanel);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (31 == variableId) {
            setProgress((java.lang.Float) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
