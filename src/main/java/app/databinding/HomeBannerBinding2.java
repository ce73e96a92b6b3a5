/*
 * Binds a screen layout that embeds two included LoadingBinding layouts and exposes two variables,
 * a title string and a RailsModel. Each setter stores its value, sets a dirty bit, notifies the
 * property and requests a rebind. executeBindings takes and clears the bits, writes the title into
 * timeView, passes the RailsModel to loadingLayout, then runs both included bindings. Changes
 * reported by the included bindings arrive through onFieldChange and set their own bits.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach down to both children.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.customviews.TimeBarCustom;

import app.livechannel.LiveChannelViewModel;
import app.models2.RailsModel;

public class HomeBannerBinding2 extends PlayerControlsBinding {
  private static final ViewDataBinding.IncludedLayouts includeConfig;

  /**
   * Slots 5–26 come from view ids. The included bindings sit in slots 3 and 4 through the include
   * config, and the root and container fill slots 0 and 1.
   */
  private static final SparseIntArray viewIdMap;

  private final LinearLayoutCompat container;

  private final ConstraintLayout rootLayout;

  /**
   * Bit layout: 0x1 and 0x2 for changes in the two included bindings, 0x4 for the RailsModel, 0x8
   * for the title and 0x20 for invalidate-all. 0x40 and 0x80 record whether the title was empty
   * during a pass.
   */
  private long dirtyFlags = -1L;

  static {
    // two "home_recyclerview" layouts are included inside the container at index 1
    includeConfig = new ViewDataBinding.IncludedLayouts(27);
    includeConfig.setIncludes(1, new String[] { "home_recyclerview", "home_recyclerview" }, new int[] { 3, 4 },
        new int[] { 2131558631, 2131558631 });
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131363161, 5);
    viewIdMap.put(2131363163, 6);
    viewIdMap.put(2131363429, 7);
    viewIdMap.put(2131363641, 8);
    viewIdMap.put(2131362110, 9);
    viewIdMap.put(2131363881, 10);
    viewIdMap.put(2131362327, 11);
    viewIdMap.put(2131362877, 12);
    viewIdMap.put(2131362876, 13);
    viewIdMap.put(2131362878, 14);
    viewIdMap.put(2131362419, 15);
    viewIdMap.put(2131363086, 16);
    viewIdMap.put(2131364292, 17);
    viewIdMap.put(2131364464, 18);
    viewIdMap.put(2131363165, 19);
    viewIdMap.put(2131362306, 20);
    viewIdMap.put(2131362421, 21);
    viewIdMap.put(2131362415, 22);
    viewIdMap.put(2131362430, 23);
    viewIdMap.put(2131362416, 24);
    viewIdMap.put(2131362417, 25);
    viewIdMap.put(2131362995, 26);
  }

  public HomeBannerBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includeConfig, viewIdMap));
  }

  private HomeBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 matches the two local ids handled in onFieldChange.
    super(bindingComponent, root, 2, (Barrier)bindings[9], (ShapeableImageView)bindings[20], (ConstraintLayout)bindings[11], (MaterialCardView)bindings[22], (MaterialButton)bindings[24], (TextView)bindings[25], (TextView)bindings[15], (TextView)bindings[21], (LinearLayout)bindings[23], (Guideline)bindings[13], (Guideline)bindings[12], (Guideline)bindings[14], (ImageButton)bindings[26], (ImageView)bindings[16], (ImageView)bindings[5], (ImageView)bindings[6], (ImageView)bindings[19], (TextView)bindings[2], (TimeBarCustom)bindings[7], (LoadingBinding)bindings[3], (FrameLayout)bindings[8], (NestedScrollView)bindings[10], (TextView)bindings[17], (TextView)bindings[18], (LoadingBinding)bindings[4]);
    this.timeView.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.container = (LinearLayoutCompat)bindings[1];
    this.container.setTag(null);
    // Registering both includes as contained bindings sends their rebind requests through this
    // binding.
    setContainedBinding(this.loadingLayout);
    setContainedBinding(this.errorLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 32L;
    } 
    // Children are invalidated too, so one call refreshes the whole tree, while bit 0x20 covers
    // this binding's own title and RailsModel.
    this.loadingLayout.invalidateAll();
    this.errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 maps to bit 0x1 and field 1 to bit 0x2; any other id is ignored and reported
    // as no change.
    switch (localFieldId) {
      default:
        return false;
      case 1:
        return onChangeSecondState((LoadingBinding)object, fieldId);
      case 0:
        break;
    } 
    return onChangeFirstState((LoadingBinding)object, fieldId);
  }

  private boolean onChangeFirstState(LoadingBinding FirstState, int fieldId) {
    // fieldId 0 is the data binding id for a change to the whole object; other field ids are not
    // tracked and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  private boolean onChangeSecondState(LoadingBinding SecondState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both included bindings get the same owner, so their lifecycle-aware bindings follow this
    // screen.
    this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    this.errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      this.dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setPaymentItem(RailsModel Payment) {
    this.payment = Payment;
    synchronized(this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public void setWalletItem(LiveChannelViewModel Wallet) {
    this.wallet = Wallet;
  }

  @Override
  protected void executeBindings() {
    boolean titleNonEmpty = false;
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    RailsModel payment = this.payment;
    String title = this.title;
    // 0x28 combines the title bit 0x8 with the invalidate-all bit 0x20, so the title is recomputed
    // when either is set.
    long l1 = dirtyFlags & 0x28L;
    if (l1 != 0L) {
      titleNonEmpty = TextUtils.isEmpty(title);
      titleNonEmpty = !titleNonEmpty;
      if (l1 != 0L)
        dirtyFlags |= titleNonEmpty ? 128L : 64L; 
    } 
    l1 = dirtyFlags & 0x28L;
    if (l1 != 0L) {
      // an empty title falls back to the default string resource
      if (!titleNonEmpty)
        title = this.timeView.getResources().getString(2132017995); 
    } else {
      // When neither bit is set the text is not written, so nulling the local leaves the view
      // unchanged.
      title = null;
    } 
    if (l1 != 0L)
      TextViewBindingAdapter.setText(this.timeView, title); 
    // 0x24 is the RailsModel bit 0x4 plus invalidate-all; only these pass the model, which may be
    // null, to the loader.
    if ((dirtyFlags & 0x24L) != 0L)
      this.loadingLayout.setLoaderState(payment); 
    // Children run on every pass, even when none of this binding's bits were set, so their own
    // pending changes are flushed along with it.
    ViewDataBinding.executeBindingsOn(this.loadingLayout);
    ViewDataBinding.executeBindingsOn(this.errorLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding or either include still has work.
    synchronized(this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.loadingLayout.hasPendingBindings())
      return true; 
    if (this.errorLayout.hasPendingBindings())
      return true; 
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6 and 82 are the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (6 == variableId) {
            setTitle((String) variable);
        } else if (82 == variableId) {
            setPaymentItem((RailsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
