/*
 * Binds a ContentItem to a card layout and derives the text and visibility of the overlay image,
 * title and subtitle from the item. bindItem stores the item, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x4. executeBindings later takes a snapshot of those bits under the
 * lock, clears them, and applies new values only when either bit is set. The item field and the
 * view fields belong to ContentItemBinding19. setVariable accepts no id, so the item can only
 * arrive through bindItem.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;


public class ContentItemCardBinding7 extends ContentItemBinding19 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the array built by mapBindings. Slots 1 to 3 are not
     * listed, so mapBindings finds those views by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363400, 4);
        sViewsWithIds.put(2131362994, 5);
        sViewsWithIds.put(2131363000, 6);
        sViewsWithIds.put(2131363052, 7);
        sViewsWithIds.put(2131364556, 8);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x4. Bit
     * 0x1 means the item changed and bit 0x4 means a full rebind was requested.
     */
    private long mDirtyFlags = -1L;

    public ContentItemCardBinding7(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings returns a nine-slot array, and index 0 holds the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContentItemCardBinding7(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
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
        // Clears the tags that mapBindings used to locate these four views.
        container.setTag(null);
        overlayImage.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);

        setRootTag(root);
        // Schedules the first pass, so the views get values (the null-item defaults if nothing is
        // set) before any bindItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 0x1 is dropped. That is harmless
            // because 0x4 alone passes every 0x5 check in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and resets under the lock, so a bindItem that races with this pass sets its
            // bit in the fresh word and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ContentItem localItem = item;
        // These defaults survive a null item. Both flags stay false, so the overlay and subtitle
        // become GONE, the title text is null and hidden, and the subtitle uses the fallback
        // string.
        boolean crown = false;
        String firstFreeEpisodeVerbiage = null;
        boolean liveContent = false;
        int overlayCornerVisibility = 0;
        int titleTextVisibility = 0;
        boolean freeEpisodesAvailable = false;
        int subtitleTextVisibility = 0;
        String broadcastMode = null;
        boolean broadcastTypeAvailable = false;
        String subtitleValue = null;

        if ((dirtyFlags & 0x5L) != 0L) {
            if (localItem != null) {
                crown = localItem.isCrown();
                firstFreeEpisodeVerbiage = localItem.getFirstFreeEpisodeVerbiage();
                liveContent = localItem.getLiveContent();
                freeEpisodesAvailable = localItem.getFreeEpisodesAvailable();
                broadcastMode = localItem.getBroadcastMode();
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= crown ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= liveContent ? 0x10L : 0x8L;
            }
            // Bit 0x100, set only when free episodes are available, later decides whether
            // isPartnerSubscribed is consulted at all.
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= freeEpisodesAvailable ? 0x100L : 0x80L;
            }

            overlayCornerVisibility = crown ? View.VISIBLE : View.GONE;
            subtitleTextVisibility = liveContent ? View.VISIBLE : View.GONE;

            // TextUtils.isEmpty treats null and an empty string alike, so either one selects the
            // resource fallback.
            broadcastTypeAvailable = !TextUtils.isEmpty(broadcastMode);

            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= broadcastTypeAvailable ? 0x40L : 0x20L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // falls back to a string resource when no broadcast mode is set
            subtitleValue = broadcastTypeAvailable ? broadcastMode : subtitleText.getResources().getString(2132017995);
        }
        boolean freeEpisodeAvailableVal = false;
        // Runs only when free episodes are available, so a false flag skips the
        // isPartnerSubscribed call. A null item counts as not subscribed.
        if ((dirtyFlags & 0x100L) != 0L) {
            freeEpisodeAvailableVal = !(localItem != null ? localItem.isPartnerSubscribed() : false);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // For example, free episodes true and not subscribed gives true, so the title shows.
            // Subscribed gives GONE, and free episodes false gives GONE whatever the subscription.
            freeEpisodeAvailableVal = freeEpisodesAvailable && freeEpisodeAvailableVal;

            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= freeEpisodeAvailableVal ? 0x1000L : 0x800L;
            }
            titleTextVisibility = freeEpisodeAvailableVal ? View.VISIBLE : View.GONE;
        }
        // All five view updates are applied together on any item change or full invalidate, using
        // the values from this pass.
        if ((dirtyFlags & 0x5L) != 0L) {
            this.overlayImage.setVisibility(overlayCornerVisibility);
            TextViewBindingAdapter.setText(this.titleText, firstFreeEpisodeVerbiage);
            this.titleText.setVisibility(titleTextVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
            this.subtitleText.setVisibility(subtitleTextVisibility);
        }
    }

    @Override
    public void bindItem(@Nullable ContentItem item) {
        // The field is written outside the lock, and the 0x1 bit set next is what makes
        // executeBindings pick it up.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
