/*
 * Binds a subscription-plan screen that embeds two included layouts, each with its own binding.
 * The constructor maps 19 slots and registers the two included bindings as contained bindings, so
 * they share this binding's lifecycle owner, invalidation and pending state. The layout computes
 * no expressions itself. executeBindings clears its own flags and runs each included binding,
 * while onFieldChange sets a bit when an included binding reports a full change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.torlalin.binge.R;

public class SubscriptionPlanBinding extends ProgressCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    // 19 slots. The two included layouts sit inside slot 1, and their bindings are stored in slots
    // 2 and 3.
    includes = new ViewDataBinding.IncludedLayouts(19);
    // The three arrays line up by index: tag names, target slots 2 and 3, and layout resources in
    // the same order.
    includes.setIncludes(1, new String[] {"layout_apple_know_more", "layout_binge_offer"},
        new int[] {2, 3}, new int[] {R.layout.layout_apple_know_more, R.layout.layout_binge_offer});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.binge_panel, 4);
    viewIds.put(R.id.choose2, 5);
    viewIds.put(R.id.compare, 6);
    viewIds.put(R.id.compareChannels, 7);
    viewIds.put(R.id.total_os_mode_price, 8);
    viewIds.put(R.id.divider, 9);
    viewIds.put(R.id.fledge_icon, 10);
    viewIds.put(R.id.guide, 11);
    viewIds.put(R.id.guide_text, 12);
    viewIds.put(R.id.free_content, 13);
    viewIds.put(R.id.linemediumbold, 14);
    viewIds.put(R.id.linemanbig, 15);
    viewIds.put(R.id.shareBtn, 16);
    viewIds.put(R.id.shareButton, 17);
    viewIds.put(R.id.footerButton, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SubscriptionPlanBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIds));
  }
  private SubscriptionPlanBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the observed-field count, matching onFieldChange's cases 0 and 1 for the two
    // included bindings. The three nulls leave those superclass fields empty for this layout.
    super(bindingComponent, root, 2
        , (app.databinding.ShapeImageBinding3) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (app.databinding.ButtonCardBinding3) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.torlalin.binge.customviews.CustomProgressButton) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , null
        , null
        , null
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15], (View) bindings[16], (android.widget.TextView) bindings[17], (View) bindings[18]
        );
    // Registers the included binding as nested under this one, so its changes reach onFieldChange
    // and its pass can run from this binding.
    setContainedBinding(includeCard);
    this.layoutTop.setTag(null);
    setContainedBinding(includePanel);

    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }
  /**
   * Bits: 0x1 and 0x2 come from the two included bindings, and 0x8 comes from invalidateAll.
   */
  private long dirtyFlags = -1;
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
    // The included bindings get the same owner, so any lifecycle-aware data they observe follows
    // this owner too.
    super.setLifecycleOwner(lifecycleOwner);
    includeCard.setLifecycleOwner(lifecycleOwner);
    includePanel.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (includeCard.hasPendingBindings()) {
      return true;
    }
    if (includePanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    // Invalidation fans out, so the included layouts also rebind everything.
    includeCard.invalidateAll();
    includePanel.invalidateAll();
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field ids 0 and 1 are the two contained bindings. Each handler sets its own bit
        // only for BR._all and returns true to ask for a rebind; narrower property ids are
        // ignored.
        return onBingeOfferChanged((ButtonCardBinding3) object, fieldId);
      case 1 :
        return onAppleKnowMoreChanged((ShapeImageBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onBingeOfferChanged(ButtonCardBinding3 includeCardBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onAppleKnowMoreChanged(ShapeImageBinding3 includePanelBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  // Common Methods -- start
  @Override
  public void setProgress(@Nullable Float ratio) {
    // Stores the value without setting a dirty bit or requesting a rebind, so this call alone
    // triggers no pass.
    this.progress = ratio;
  }
  // Common Methods -- end

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The own flags are cleared first; the bits set by onFieldChange only cause this pass and
      // select no work of their own.
      dirtyFlags = 0x0L;
    }
    // executeBindingsOn runs each included binding's pending work now, card first and then panel.
    executeBindingsOn(includeCard);
    executeBindingsOn(includePanel);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false, because this layout declares no variables of its own.
        return false;
    }
}
