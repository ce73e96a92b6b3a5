/*
 * Binds a live content card: title, subtitle, broadcast mode text, and a live group whose
 * visibility follows the item. Clicks on the root view are routed to an ItemClickHandler. Each of
 * the two variables, the content item (bit 1, id 95) and the view model (bit 0, id 105), sets a
 * dirty bit and requests a rebind; bit 2 marks a full invalidation. executeBindings recomputes
 * texts and visibility when bit 1 or 2 is set, and attaches the click listener only on a full
 * invalidation, because the listener reads the current fields at click time.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import callback.ClickCallback;
import listeners.ItemClickHandler;

public class LiveContentCardBinding extends LiveContentItemBinding implements ClickCallback.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Six views are found by id into slots 5 to 10. Slots 0 to 4 hold the root and the four views
    // whose tags are cleared in the constructor.
    sViewsWithIds.put(2131363085, 5);
    sViewsWithIds.put(2131363805, 6);
    sViewsWithIds.put(2131362994, 7);
    sViewsWithIds.put(2131364547, 8);
    sViewsWithIds.put(2131363127, 9);
    sViewsWithIds.put(2131364513, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * A single listener is built once and reused. ClickCallback passes this binding and source id 1
   * back to onCallbackClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback9;

  public LiveContentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LiveContentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Group) bindings[2]
        , (ImageView) bindings[7]
        , (MaterialCardView) bindings[5]
        , (ImageView) bindings[9]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        );
    this.liveGroup.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.broadcastModeText.setTag(null);
    setRootTag(root);
    // The listener must be assigned here, before invalidateAll schedules the first pass that
    // attaches it to the root.
    mCallback9 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 2 is set, and both masks in executeBindings include it, so a full pass
        // refreshes the views and reattaches the listener.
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void setContentItem(@Nullable com.torlalin.binge.data.networking.models.response.ContentItem ContentItem) {
    this.mContentItem = ContentItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // 95 is the id that setVariable maps to this setter.
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ItemClickHandler ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0 is not part of any mask in executeBindings, so a new view model changes no view.
        // Clicks still reach it, because onCallbackClick reads mViewModel when the click happens.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  // Forwards the root view's click to the view model with the bound item.
  @Override
  public final void onCallbackClick(int sourceId, View callbackArg) {
    // Both fields are read into locals once, so the null check and the call use the same handler.
    // A null item is still passed on, and sourceId is ignored because this is the only callback.
    ContentItem contentItem = mContentItem;
    ItemClickHandler viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onItemClick(contentItem);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torlalin.binge.data.networking.models.response.ContentItem contentItemValue = mContentItem;
    java.lang.String contentItemBroadcastMode = null;
    java.lang.String contentItemSubtitleSearchSuggestions = null;
    int contentItemLiveContentViewVISIBLEViewGONE = 0;
    java.lang.String stringGetTimings = null;
    java.lang.String contentItemTitle = null;
    boolean contentItemLiveContentViewBoolTrueViewBoolFalseView = false;
    boolean hasBroadcastMode = false;

    // Mask 0x6 covers the content item (0x2) and a full invalidation (0x4). Example: after only
    // setViewModel the flags are 0x1, and 0x1 & 0x6 = 0, so nothing below runs.
    if ((dirtyFlags & 0x6L) != 0) {


        if (contentItemValue != null) {
            // read contentItem.subtitleSearchSuggestions
            contentItemSubtitleSearchSuggestions = contentItemValue.getSubtitleSearchSuggestions();
            // read contentItem.title
            contentItemTitle = contentItemValue.getTitle();
            // read contentItem.liveContent
            contentItemLiveContentViewBoolTrueViewBoolFalseView = contentItemValue.getLiveContent();
            // read contentItem.broadcastMode
            contentItemBroadcastMode = contentItemValue.getBroadcastMode();
        }
        // Bits 0x40 and 0x20 record which liveContent branch was taken, and 0x10 and 0x8 below do
        // the same for the broadcast mode; they are set only on the local copy of the flags.
        if((dirtyFlags & 0x6L) != 0) {
            if(contentItemLiveContentViewBoolTrueViewBoolFalseView) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read contentItem.liveContent ? View.VISIBLE : View.GONE
        contentItemLiveContentViewVISIBLEViewGONE = ((contentItemLiveContentViewBoolTrueViewBoolFalseView) ? (View.VISIBLE) : (View.GONE));
        // TextUtils.isEmpty treats null and "" alike, so a null item, a null mode and an empty
        // mode all lead to the fallback text.
        hasBroadcastMode = !TextUtils.isEmpty(contentItemBroadcastMode);
        if((dirtyFlags & 0x6L) != 0) {
            if(hasBroadcastMode) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    // The fallback string is looked up through broadcastModeText's resources. A mode of "HD" is
    // shown as is, while "" shows the resource text.
    if ((dirtyFlags & 0x6L) != 0) {
        // an empty broadcast mode falls back to a string resource
        stringGetTimings = ((hasBroadcastMode) ? (contentItemBroadcastMode) : (this.broadcastModeText.getResources().getString(2132017995)));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // A null item leaves liveContent false, so the live group is set to GONE.
        this.liveGroup.setVisibility(contentItemLiveContentViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.titleText, contentItemTitle);
        TextViewBindingAdapter.setText(this.subtitleText, contentItemSubtitleSearchSuggestions);
        TextViewBindingAdapter.setText(this.broadcastModeText, stringGetTimings);
    }
    // The listener does not depend on either variable, so it is attached only after a full
    // invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView0.setOnClickListener(mCallback9);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): contentItem
      flag 2 (0x4L): null
      flag 3 (0x8L): TextUtils.isEmpty(contentItem.broadcastMode) is true
      flag 4 (0x10L): TextUtils.isEmpty(contentItem.broadcastMode) is false
      flag 5 (0x20L): contentItem.liveContent is false
      flag 6 (0x40L): contentItem.liveContent is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 95 and 105 are accepted and any other id returns false; a value of the wrong type
        // makes the cast throw ClassCastException.
        if (95 == variableId) {
            setContentItem((com.torlalin.binge.data.networking.models.response.ContentItem) variable);
        } else if (105 == variableId) {
            setViewModel((ItemClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
