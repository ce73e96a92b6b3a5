/*
 * Binds a ContentItem onto a card with a crown image, a title line and a subtitle line. A crown
 * flag drives imageThird's visibility and a live flag drives the subtitle's visibility. The
 * subtitle shows the broadcast mode or a fixed label. The title shows the first-free-episode text,
 * but only when free episodes exist and the user has no partner subscription. As in the other
 * bindings here, setItem sets bit 1 and invalidateAll sets bit 4, and executeBindings derives
 * every value from the item before it writes to the views.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class CrownLiveBadgeBinding extends ContentItemBinding17 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    public CrownLiveBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: sViewsWithIds fills slots 4 to 8, and slots 0 to 3 are found through their
        // layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CrownLiveBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[1],
                (ShapeableImageView) bindings[7],
                (MaterialCardView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[8]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.imageThird.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.crownLayout, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.premiumBadge, 6);
        sViewsWithIds.put(R.id.artWorkImage, 7);
        sViewsWithIds.put(R.id.layoutLiveIndicator, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is bit 4 alone; executeBindings treats it like a new item.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable ContentItem value) {
        this.mItem = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final ContentItem item = this.mItem;

        // 0x5 tests for a new item (bit 1) or a full rebind (bit 4). If neither bit is set, no
        // view is touched at all.
        long flagLogic = dirtyFlags & 0x5L;

        int freeTitleVisibility = 0;
        int crownVisibility;
        int liveVisibility;
        boolean hasSubtitle;
        boolean isFreeEpisodes;
        String crownFallbacktext;
        String subtitle;
        String subtitleText = null;

        if (flagLogic != 0L) {
            boolean showCrown;
            boolean showLive;
            // A null item hides both the crown and the live line, leaves the title hidden, and
            // gives null texts.
            if (item != null) {
                showCrown = item.isCrown();
                showLive = item.getLiveContent();
                isFreeEpisodes = item.getFreeEpisodesAvailable();
                crownFallbacktext = item.getFirstFreeEpisodeVerbiage();
                subtitle = item.getBroadcastMode();
            } else {
                crownFallbacktext = null;
                subtitle = null;
                showCrown = false;
                showLive = false;
                isFreeEpisodes = false;
            }

            // These branch bits exist only in this local copy. Of all of them, only 0x100 (free
            // episodes available) is read again, at the free-title check.
            if (flagLogic != 0L)
                dirtyFlags |= showCrown ? 0x400L : 0x200L;
            if ((dirtyFlags & 0x5L) != 0)
                dirtyFlags |= showLive ? 0x10L : 0x8L;
            if ((dirtyFlags & 0x5L) != 0)
                dirtyFlags |= isFreeEpisodes ? 0x100L : 0x80L;

            crownVisibility = showCrown ? View.VISIBLE : View.GONE;
            liveVisibility = showLive ? View.VISIBLE : View.GONE;

            // TextUtils.isEmpty treats null and "" alike, so both make the subtitle fall back to
            // the fixed string resource.
            hasSubtitle = !TextUtils.isEmpty(subtitle);

            if ((dirtyFlags & 0x5L) != 0)
                dirtyFlags |= hasSubtitle ? 0x40L : 0x20L;
        } else {
            crownFallbacktext = null;
            subtitle = null;
            crownVisibility = 0;
            liveVisibility = 0;
            isFreeEpisodes = false;
            hasSubtitle = false;
        }
        long textFlags = dirtyFlags & 0x5L;
        if (textFlags != 0L) {
            // Without a broadcast mode the subtitle shows a fixed label instead.
            subtitleText = hasSubtitle ? subtitle : this.subtitleText.getResources().getString(2132017995);
        }
        boolean showFreeTitle;
        // Partner subscription is checked only when bit 0x100 was set, which means free episodes
        // are available. Free episodes with no partner subscription make the title visible.
        if ((dirtyFlags & 0x100L) != 0L) {
            boolean isPartnerSubscribed = item != null && item.isPartnerSubscribed();
            showFreeTitle = !isPartnerSubscribed;
        } else {
            showFreeTitle = false;
        }
        if (textFlags != 0L) {
            // This forces the title hidden when no free episodes exist, whatever the subscription
            // state.
            if (!isFreeEpisodes) {
                showFreeTitle = false;
            }
            if (textFlags != 0L)
                dirtyFlags |= showFreeTitle ? 0x1000L : 0x800L;
            freeTitleVisibility = showFreeTitle ? View.VISIBLE : View.GONE;
        }

        // Worked case: crown true, live false, free episodes true, partner subscribed false,
        // broadcast mode "". The result is imageThird VISIBLE, titleText VISIBLE with the
        // free-episode text, and subtitleText set to the fixed label but GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageThird.setVisibility(crownVisibility);
            TextViewBindingAdapter.setText(this.titleText, crownFallbacktext);
            this.titleText.setVisibility(freeTitleVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
            this.subtitleText.setVisibility(liveVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the same id that setItem reports through notifyPropertyChanged; any other id
        // returns false.
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
