/*
 * Binds a rail detail card whose single ContentItem drives three views and an included badge
 * layout. setItem stores the item, raises bit 0x2 and requests a rebind. executeBindings then
 * derives visibilities and texts from the item and writes them only when the item changed or
 * everything was invalidated, and in that case also hands the item to the badge. The badge is a
 * contained binding, so invalidation, the lifecycle owner and pending checks are passed to it too.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class RailDetailBinding extends ContentItemCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The badge include fills slot 4; slots 1 to 3 are views found by their tags, and slots 5
        // to 7 come from VIEW_IDS, which with the root makes eight slots.
        INCLUDES.setIncludes(0, new String[]{"common_rail_detail"}, new int[]{4}, new int[]{2131558457});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363400, 5);
        VIEW_IDS.put(2131362994, 6);
        VIEW_IDS.put(2131363052, 7);
    }

    private long mDirtyFlags = -1L;

    public RailDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private RailDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the one observable slot that the badge uses in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (ContentCardBaseBinding) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (ShapeableImageView) bindings[7]
                , (MaterialCardView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        // Making the badge a contained binding lets its rebind requests run through this binding.
        setContainedBinding(badge);
        this.backgroundImage.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit; it lies inside the 0xa mask, so the next pass
            // rewrites every view even when no item is set.
            mDirtyFlags = 0x8L;
        }
        badge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (badge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonRail((ContentCardBaseBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonRail(ContentCardBaseBinding binding, int fieldId) {
        // A badge change with field id 0 raises 0x1, which lies outside 0xa, so the next pass runs
        // only the badge's own bind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        badge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(ContentItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 8 is the id that setVariable routes here, so both routes reach the same state.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem item = this.mItem;
        // 0x2 marks a new item, 0x8 a full invalidation
        long itemDirty = dirtyFlags & 0xaL;
        String broadcastText = null;
        int freeEpisodeVisibility = View.VISIBLE;
        boolean freeEpisodesAvailable;
        String broadcastMode;
        int liveVisibility;
        String firstFreeEpisodeVerbiage;
        int crownVisibility;
        boolean hasBroadcastMode;
        if (itemDirty != 0L) {
            boolean liveContent;
            boolean containsCrown;
            // A null item reads as not live, with no free episodes, no crown and no text, which
            // hides the title, the subtitle and the background image.
            if (item != null) {
                liveContent = item.getLiveContent();
                freeEpisodesAvailable = item.getFreeEpisodesAvailable();
                firstFreeEpisodeVerbiage = item.getFirstFreeEpisodeVerbiage();
                broadcastMode = item.getBroadcastMode();
                containsCrown = item.containsCrown();
            } else {
                firstFreeEpisodeVerbiage = null;
                broadcastMode = null;
                liveContent = false;
                freeEpisodesAvailable = false;
                containsCrown = false;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= liveContent ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (freeEpisodesAvailable) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= containsCrown ? 0x800L : 0x400L;
            }
            // Each flag maps to VISIBLE or GONE, so a hidden view takes no space in the layout.
            liveVisibility = liveContent ? View.VISIBLE : View.GONE;
            boolean empty = TextUtils.isEmpty(broadcastMode);
            crownVisibility = containsCrown ? View.VISIBLE : View.GONE;
            hasBroadcastMode = !empty;
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= !empty ? 0x80L : 0x40L;
            }
        } else {
            firstFreeEpisodeVerbiage = null;
            broadcastMode = null;
            crownVisibility = 0;
            hasBroadcastMode = false;
            liveVisibility = 0;
            freeEpisodesAvailable = false;
        }
        long bindDirty = dirtyFlags & 0xaL;
        if (bindDirty != 0L) {
            // The title shows the broadcast mode when it is non-empty and a fixed string resource
            // otherwise; an empty or null mode gives the resource text.
            broadcastText = hasBroadcastMode ? broadcastMode : this.titleText.getResources().getString(2132017995);
        }
        boolean showFreeEpisode;
        // Bit 0x200 was raised above only when free episodes are available; the subtitle is then
        // shown unless the item reports a partner subscription.
        if ((0x200L & dirtyFlags) != 0L) {
            showFreeEpisode = !(item != null ? item.isPartnerSubscribed() : false);
        } else {
            showFreeEpisode = false;
        }
        if (bindDirty != 0L) {
            // Free episodes being unavailable also forces the subtitle off. Example: available and
            // not subscribed gives VISIBLE; available and subscribed, or unavailable, gives GONE.
            if (!freeEpisodesAvailable) {
                showFreeEpisode = false;
            }
            if (bindDirty != 0L) {
                dirtyFlags |= showFreeEpisode ? 0x2000L : 0x1000L;
            }
            freeEpisodeVisibility = showFreeEpisode ? View.VISIBLE : View.GONE;
        }

        // Views are written only under the 0xa mask, so a pass triggered by the badge alone leaves
        // them, and the default values above, unused.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.badge.setItem(item);
            this.backgroundImage.setVisibility(crownVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, firstFreeEpisodeVerbiage);
            this.subtitleText.setVisibility(freeEpisodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, broadcastText);
            this.titleText.setVisibility(liveVisibility);
        }
        // This runs on every pass, so a badge change flagged with 0x1 is flushed even when no view
        // here changes.
        ViewDataBinding.executeBindingsOn(this.badge);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
