/*
 * Fills a movie card's texts and visibilities from a ContentItem and from the superclass's Boolean
 * isFavorite field. setContentItem() stores the item, ORs bit 0x2 into mDirtyFlags and requests a
 * rebind. executeBindings() takes and clears the flags under the lock, then refreshes views by
 * mask: 0xa for the item-driven views and 0x9 for the favorite-driven ones. The constructor calls
 * invalidateAll(), whose 0x8 bit makes the first pass fill every view. Bits above 0x8 are only
 * added to the local copy during a pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

/**
 * Content item binding for movie cards.
 */
public class ContentItemBindingImpl2 extends ContentCardBinding13 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray views = new SparseIntArray();
        // Only slots 7 and 8 are found by id; the constructor also reads slots 0 to 6 from the
        // same bindings array.
        views.put(R.id.cv_movie, 7);
        views.put(R.id.iv_overlay, 8);
        sViewsWithIds = views;
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true even before the constructor's
     * invalidateAll() runs.
     */
    private long mDirtyFlags = -1;


    public ContentItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // The count 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContentItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[5],
                (com.google.android.material.imageview.ShapeableImageView) bindings[7],
                (android.widget.ImageView) bindings[3],
                (com.google.android.material.imageview.ShapeableImageView) bindings[8],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[1]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.playIcon.setTag(null);
        this.durationText.setTag(null);
        this.genreText.setTag(null);
        this.ratingText.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks used in executeBindings(), 0x9 and 0xa, so this one bit refreshes every
            // view on the next pass.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setContentItem(ContentItem ContentItem) {
        this.contentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside one lock, so a setter that runs during the pass marks
        // a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the fields once, so the whole pass works from one snapshot even if a setter runs
        // meanwhile.
        Boolean isWishlisted = this.isFavorite;
        ContentItem contentItem = this.contentItem;

        int badgeVisibility = 0;
        boolean isHighlighted = false;
        // safeUnbox() turns a null isFavorite into false, which gives badgeVisibility 8
        // (View.GONE); true leaves it at 0 (View.VISIBLE).
        if ((dirtyFlags & 0x9L) != 0) {
            isHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(isWishlisted);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isHighlighted ? 0x8000L : 0x4000L;
            }
            if (!isHighlighted) {
                badgeVisibility = 8;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            String textStr = null;
            String rentalTextVal = null;
            String rentalDurationVal = null;
            String rentalViewTextVal = null;
            boolean isLiveContent = false;
            boolean isFreeEpisodesAvailable = false;
            boolean isCrown = false;
            // With a null item every value keeps its default of null or false, so titleText,
            // playIcon, genreText and durationText all get visibility 8.
            if (contentItem != null) {
                isLiveContent = contentItem.getLiveContent();
                isFreeEpisodesAvailable = contentItem.getFreeEpisodesAvailable();
                rentalTextVal = contentItem.getRental();
                // The item's rental text goes to titleText, its title to ratingText, its
                // free-episode verbiage to durationText and its broadcast mode to genreText.
                rentalDurationVal = contentItem.getTitle();
                rentalViewTextVal = contentItem.getFirstFreeEpisodeVerbiage();
                isCrown = contentItem.isCrown();
                textStr = contentItem.getBroadcastMode();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isLiveContent ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isFreeEpisodesAvailable ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isCrown ? 0x2000L : 0x1000L;
            }
            // genreText is shown only for live content.
            int badgeVisibility1 = isLiveContent ? 0 : 8;

            // titleText is shown whenever getRental() is non-null, even if the string is empty.
            boolean endLiveTime = (rentalTextVal != null);
            int crownVisibility = isCrown ? 0 : 8;

            boolean color = TextUtils.isEmpty(textStr);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= endLiveTime ? 0x20L : 0x10L;
            }
            int rentalTextVisibility = endLiveTime ? 0 : 8;

            boolean hasBroadcastMode = !color;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasBroadcastMode ? 0x200L : 0x100L;
            }

            // A null or empty broadcast mode falls back to a fixed string resource, read through
            // genreText's resources.
            String genreTextStr = (hasBroadcastMode ? textStr : this.genreText.getResources().getString(2132017995));

            // The free-episode text shows only when free episodes exist and the partner is not subscribed.
            boolean showDuration = (dirtyFlags & 0x800L) != 0
                    && !(contentItem != null && contentItem.isPartnerSubscribed());
            // For example, free episodes available and partner subscribed gives false, and no free
            // episodes gives false whatever the subscription says.
            if (!isFreeEpisodesAvailable) {
                showDuration = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= showDuration ? 0x20000L : 0x10000L;
            }
            int playIconVisibility = showDuration ? 0 : 8;

            // Every item-driven view is written in this one 0xa block, so any item change rewrites
            // all five text views together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rentalTextVal);
            this.titleText.setVisibility(rentalTextVisibility);
            this.playIcon.setVisibility(crownVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, rentalViewTextVal);
            this.durationText.setVisibility(playIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreText, genreTextStr);
            this.genreText.setVisibility(badgeVisibility1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, rentalDurationVal);
        }
        // Kept as a separate block, so ratingText takes its text from the item but its visibility,
        // like overlayView's, from isFavorite.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ratingText.setVisibility(badgeVisibility);
            this.overlayView.setVisibility(badgeVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted, and it is routed to setContentItem(); any other id returns false
        // so the caller knows the variable is not part of this layout.
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
