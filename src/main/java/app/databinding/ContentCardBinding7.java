/*
 * Binds one ContentItem to a card with a crown badge, a title and a subtitle. setItem, or
 * setVariable with id 8, stores the item and marks bit 2, while invalidateAll marks bit 8.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it reads the
 * item once, works out the title text and the three visibilities, and writes them to the views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;


public class ContentCardBinding7 extends ContentItemBinding6 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 4 of the five-slot array that mapBindings fills.
        sViewsWithIds.put(2131362994, 4);
    }
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    public ContentCardBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentCardBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // The all-ones value is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.badge.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 means a full invalidate. executeBindings tests the mask 10, which is bit 2
            // plus bit 8, so this forces every view to be written on the next pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ContentItem Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 2 records a new item. The lock keeps the read-and-clear in executeBindings from
            // losing this bit.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean packsListItemsContainsCrown;
        int crownVisibility;
        int itemGetLiveContentContainsCrownVISIBLEGONE;
        int itemGetLiveContentGoneItemGetLiveContent;
        long dirtyFlags;
        String itemGetBroadcastMode;
        int contentItemBadgePartnerFree;
        int itemGetFreeEpisodesAvailableGONE;
        synchronized (this) {
            // Taking and clearing the flags in one step means a setItem that arrives during the
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String name = null;
        String liveLabel = null;
        // Read once into a local, so the whole pass works from one item.
        ContentItem contentItem = this.item;
        String str = null;
        boolean z = false;
        boolean z2 = false;
        if ((dirtyFlags & 10) != 0) {
            // A null item leaves every flag false and every string null. Badge, title and subtitle
            // all end up GONE, and the title text falls back to the string resource.
            if (contentItem != null) {
                z = contentItem.getLiveContent();
                z2 = contentItem.getFreeEpisodesAvailable();
                name = contentItem.getFirstFreeEpisodeVerbiage();
                str = contentItem.getBroadcastMode();
                packsListItemsContainsCrown = contentItem.containsCrown();
            } else {
                packsListItemsContainsCrown = false;
            }
            if ((dirtyFlags & 10) != 0) {
                if (z) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (z2) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (packsListItemsContainsCrown) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the title shows only for live content.
            itemGetLiveContentGoneItemGetLiveContent = z ? 0 : 8;
            // Holds 1 when the broadcast mode is neither null nor empty, otherwise 0. It picks the
            // title text below.
            itemGetLiveContentContainsCrownVISIBLEGONE = !TextUtils.isEmpty(str) ? 1 : 0;
            itemGetBroadcastMode = str;
            // The badge is visible only when the item contains a crown.
            crownVisibility = packsListItemsContainsCrown ? 0 : 8;
            if ((dirtyFlags & 10) != 0) {
                if (itemGetLiveContentContainsCrownVISIBLEGONE != 0) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            itemGetBroadcastMode = null;
            itemGetLiveContentContainsCrownVISIBLEGONE = 0;
            crownVisibility = 0;
            itemGetLiveContentGoneItemGetLiveContent = 0;
        }
        if ((dirtyFlags & 10) != 0) {
            if (itemGetLiveContentContainsCrownVISIBLEGONE != 0) {
                // Example: a broadcast mode of "LIVE" becomes the title text, while a null or
                // empty mode uses the resource string instead.
                liveLabel = itemGetBroadcastMode;
            } else {
                liveLabel = this.titleText.getResources().getString(2132017995);
            }
        }
        // Bit 512 is set above only when free episodes are available, so the partner subscription
        // is read only in that case. z becomes true when the partner is not subscribed.
        if ((512 & dirtyFlags) != 0) {
            z = contentItem != null ? contentItem.isPartnerSubscribed() : false;
            if (!z) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        if ((10 & dirtyFlags) != 0) {
            if (z2) {
                // Example: free episodes available with the partner not subscribed gives 1, so the
                // subtitle is shown. A subscribed partner, or no free episodes, hides it.
                itemGetFreeEpisodesAvailableGONE = z ? 1 : 0;
            } else {
                itemGetFreeEpisodesAvailableGONE = 0;
            }
            if ((dirtyFlags & 10) != 0) {
                if (itemGetFreeEpisodesAvailableGONE != 0) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            contentItemBadgePartnerFree = itemGetFreeEpisodesAvailableGONE != 0 ? 0 : 8;
        } else {
            contentItemBadgePartnerFree = 0;
        }
        // The subtitle always receives the first-free-episode wording, even when its view is
        // hidden.
        if ((dirtyFlags & 10) != 0) {
            this.badge.setVisibility(crownVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, name);
            this.subtitleText.setVisibility(contentItemBadgePartnerFree);
            TextViewBindingAdapter.setText(this.titleText, liveLabel);
            this.titleText.setVisibility(itemGetLiveContentGoneItemGetLiveContent);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the item variable and every other id is refused. A value for id 8 that is not a
        // ContentItem throws ClassCastException at the cast.
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
