/*
 * Fills a content card from a ContentItem and drives an included card binding, thumbnail,
 * alongside it. Work is queued in dirtyFlags, either by invalidateAll or by the included binding's
 * change callback, which arrives through onFieldChange slot 0. executeBindings takes a snapshot of
 * the bits and derives the crown badge, free-episode label and live-subtitle values from the item.
 * It writes them to the views and then runs the thumbnail's own pending bindings.
 * hasPendingBindings reports this binding and the included one together.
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
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;


/**
 * Binds a ContentItem to a content card with an included rail-detail binding. Mask 10 is 0x2 |
 * 0x8, where 0x8 is the full-refresh bit set in invalidateAll(). A change reported by the included binding
 * sets 0x1, which that mask does not test.
 */
public class ContentItemBinding18 extends ContentCardBinding12 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(9)).setIncludes(0, new String[] { "common_rail_detail" }, new int[] { 4 }, new int[] { 2131558457 });
        (sViewsWithIds = new SparseIntArray()).put(2131363400, 5);
        // Together with the put above, these map four view ids to slots 5 through 8. Slot 4 is the
        // included layout registered in sIncludes, and the nine-slot count matches mapBindings
        // below.
        ContentItemBinding18.sViewsWithIds.put(2131362994, 6);
        ContentItemBinding18.sViewsWithIds.put(2131363000, 7);
        ContentItemBinding18.sViewsWithIds.put(2131364556, 8);
    }

    /**
     * Set under the object lock by invalidateAll and onChangeRailDetail, and cleared by
     * executeBindings.
     */
    private long dirtyFlags;

    public ContentItemBinding18(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, ContentItemBinding18.sIncludes, ContentItemBinding18.sViewsWithIds));
    }

    /**
     * Reacts only to fieldId 0. It marks bit 0x1 and returns true, telling ViewDataBinding the
     * change matters. Any other field id returns false and changes nothing.
     */
    private boolean onChangeRailDetail(final ContentCardBaseBinding contentCardBaseBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-refresh bit and also invalidates the included
            // binding, so both rebuild on the next pass.
            this.dirtyFlags = 0x8L;
        }
        this.thumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the included binding registered by setContainedBinding in the
                // constructor.
                return this.onChangeRailDetail((ContentCardBaseBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        this.thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes the snapshot and clears it in one locked step, so changes that arrive during
        // binding wait for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ContentItem item = this.mContent;
        int crownVisibility = 0;
        int liveVisibility = 0;
        int textVisibility = 0;
        boolean hasLiveSubtitle = false;
        String liveSubtitle = null;
        String firstFreeEpisodeLabel = null;
        boolean isCrown = false;
        boolean isLiveContent = false;
        boolean firstFreeEpisodeAvailable = false;

        long runtimeFlags = dirtyFlags & 10L;
        if (runtimeFlags != 0L) {
            // A null item leaves every flag false and every string null. The crown badge and live
            // subtitle are hidden, the free-episode label is cleared and hidden, and the subtitle
            // text falls back to the string resource.
            if (item != null) {
                isCrown = item.isCrown();
                isLiveContent = item.getLiveContent();
                firstFreeEpisodeAvailable = item.getFreeEpisodesAvailable();
                firstFreeEpisodeLabel = item.getFirstFreeEpisodeVerbiage();
                liveSubtitle = item.getBroadcastMode();
            }

            if (runtimeFlags != 0L) {
                dirtyFlags |= isCrown ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= isLiveContent ? 32L : 16L;
            }
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= firstFreeEpisodeAvailable ? 512L : 256L;
            }

            // 0 and 8 are View.VISIBLE and View.GONE.
            crownVisibility = isCrown ? 0 : 8;
            liveVisibility = isLiveContent ? 0 : 8;
            // TextUtils.isEmpty treats both null and an empty string as absent.
            hasLiveSubtitle = !TextUtils.isEmpty(liveSubtitle);
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= hasLiveSubtitle ? 128L : 64L;
            }
        }

        long textFlags = dirtyFlags & 10L;
        if (textFlags != 0L) {
            // Example: live content with broadcast mode "" shows the subtitle (liveVisibility 0)
            // with the resource string. The subtitle's visibility follows isLiveContent, not
            // whether a broadcast mode was set.
            liveSubtitle = hasLiveSubtitle ? liveSubtitle : this.subtitleText.getResources().getString(2132017995);
        }

        // The free-episode label shows only when free episodes exist and the partner is not subscribed.
        boolean showNoSubscription = false;
        // Short-circuits on firstFreeEpisodeAvailable, and a null item counts as not subscribed.
        // For a null item firstFreeEpisodeAvailable is already false, so the result is false.
        boolean isPaidUnsubscribed = firstFreeEpisodeAvailable && (item == null || !item.isPartnerSubscribed());

        if (textFlags != 0L) {
            showNoSubscription = firstFreeEpisodeAvailable && isPaidUnsubscribed;
            if (textFlags != 0L) {
                dirtyFlags |= showNoSubscription ? 8192L : 4096L;
            }
            // Example: free episodes available and isPartnerSubscribed() false give
            // showNoSubscription true and textVisibility 0. A subscribed partner gives 8.
            textVisibility = showNoSubscription ? 0 : 8;
        }

        if ((dirtyFlags & 10L) != 0L) {
            // The item also goes to the included thumbnail binding, whose resulting work is
            // flushed by executeBindingsOn below.
            this.thumbnail.setItem(item);
            this.badgeImage.setVisibility(crownVisibility);
            TextViewBindingAdapter.setText(this.titleText, firstFreeEpisodeLabel);
            this.titleText.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, liveSubtitle);
            this.subtitleText.setVisibility(liveVisibility);
        }

        // Runs on every pass, not only when mask 10 matched, so pending changes inside the
        // thumbnail binding are flushed as well.
        ViewDataBinding.executeBindingsOn(this.thumbnail);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change inside the included binding also counts as pending work here.
        if (this.thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private ContentItemBinding18(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // localFieldCount 1 reserves the single observed slot used by the included binding. Slots
        // 0 to 3 are the tagged views, slot 4 is the include and slots 5 to 8 are the id-only
        // views.
        super(bindingComponent, view, 1, (ConstraintLayout)array[0], (ContentCardBaseBinding)array[4], (ImageView)array[6], (ImageView)array[7], (ImageView)array[1], (MaterialCardView)array[5], (TextView)array[2], (TextView)array[3], (ImageView)array[8]);
        // -1 is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Registering the include lets its change events arrive through onFieldChange slot 0.
        this.setContainedBinding(this.thumbnail);
        this.badgeImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted here; every call returns false without storing anything.
        return false;
    }
}
