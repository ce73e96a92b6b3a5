/*
 * Binds one ContentItem onto a content card. Setting the item or invalidating marks a dirty bit
 * and requests a rebind; executeBindings later reads the bits, derives texts and visibilities from
 * the item, and writes them into the views inherited from ContentCardBinding9. Bit 1 marks the
 * item and bit 4 a full rebind, so every view update is gated on mask 5. The dirty word is shared
 * between the setters and executeBindings and is only touched under the instance lock.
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
import com.torlalin.binge.R;
import com.torlalin.binge.customviews.RoundedBottomBlurView;
import com.torlalin.binge.data.networking.models.response.ContentItem;


public class ContentItemBinding13 extends ContentCardBinding9 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout ids to slots 6 to 8 of the 9-slot view array; mapBindings fills the other slots
     * from view tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding runs.
     */
    private long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.image_view, 6);
        VIEWS_WITH_IDS.put(R.id.blurView, 7);
        VIEWS_WITH_IDS.put(R.id.user_thumb_2, 8);
    }

    public ContentItemBinding13(DataBindingComponent varBindingComponent, View root) {
        this(varBindingComponent, root, mapBindings(varBindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0.
        // Changes inside the item never trigger a rebind; only setContentItem does.
        return false;
    }

    @Override
    public void setContentItem(ContentItem contentItem) {
        this.contentItem = contentItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 8 is the property id this binding uses for the item, and setVariable accepts the same
        // id.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step, so a setter running meanwhile
            // sets fresh bits for the next pass instead of having them lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentItem contentItem = this.contentItem;
        long j2 = j & 5;
        String durationLabel = null;
        int freeEpisodeVisibility = 0;
        boolean isFreeEpisodesAvailable;
        String broadcastMode;
        int liveVisibility;
        int rentalVisibility;
        boolean hasBroadcastMode;
        String rental;
        String title;
        String firstFreeEpisodeVerbiage;
        int crownVisibility;
        if (j2 != 0) {
            boolean isLiveContent;
            boolean isCrown;
            if (contentItem != null) {
                isLiveContent = contentItem.getLiveContent();
                isFreeEpisodesAvailable = contentItem.getFreeEpisodesAvailable();
                rental = contentItem.getRental();
                title = contentItem.getTitle();
                firstFreeEpisodeVerbiage = contentItem.getFirstFreeEpisodeVerbiage();
                isCrown = contentItem.isCrown();
                broadcastMode = contentItem.getBroadcastMode();
            } else {
                rental = null;
                title = null;
                firstFreeEpisodeVerbiage = null;
                broadcastMode = null;
                isLiveContent = false;
                isFreeEpisodesAvailable = false;
                isCrown = false;
            }
            if (j2 != 0) {
                j |= isLiveContent ? 64L : 32L;
            }
            if ((j & 5) != 0) {
                // Bit 1024 records that free episodes are available. It is read again below to
                // decide whether to ask about the partner subscription.
                j |= isFreeEpisodesAvailable ? 1024L : 512L;
            }
            if ((j & 5) != 0) {
                j |= isCrown ? 4096L : 2048L;
            }
            // Visibilities use 0 for VISIBLE and 8 for GONE, so each view shows only when its flag
            // or text is present.
            liveVisibility = isLiveContent ? 0 : 8;
            boolean hasRental = rental != null;
            crownVisibility = isCrown ? 0 : 8;
            boolean isBroadcastModeEmpty = TextUtils.isEmpty(broadcastMode);
            if ((j & 5) != 0) {
                j |= hasRental ? 16L : 8L;
            }
            rentalVisibility = hasRental ? 0 : 8;
            hasBroadcastMode = !isBroadcastModeEmpty;
            if ((j & 5) != 0) {
                j |= hasBroadcastMode ? 256L : 128L;
            }
        } else {
            rental = null;
            title = null;
            firstFreeEpisodeVerbiage = null;
            broadcastMode = null;
            crownVisibility = 0;
            liveVisibility = 0;
            rentalVisibility = 0;
            isFreeEpisodesAvailable = false;
            hasBroadcastMode = false;
        }
        long j3 = j & 5;
        if (j3 != 0) {
            // Uses the broadcast mode when it is non-empty, otherwise a string from the duration
            // view's resources. The text is only seen for live content, because the duration view
            // is GONE otherwise.
            durationLabel = hasBroadcastMode ? broadcastMode : this.durationText.getResources().getString(2132017995);
        }
        boolean showFreeEpisode;
        if ((j & 1024) != 0) {
            // Free episodes are shown only when the partner is not subscribed: available and
            // unsubscribed gives true, while available and subscribed gives false.
            showFreeEpisode = !(contentItem != null ? contentItem.isPartnerSubscribed() : false);
        } else {
            showFreeEpisode = false;
        }
        if (j3 != 0) {
            if (!isFreeEpisodesAvailable) {
                showFreeEpisode = false;
            }
            if (j3 != 0) {
                j |= showFreeEpisode ? 16384L : 8192L;
            }
            // Example: with free episodes available and the partner unsubscribed, the time text is
            // VISIBLE (0); any other combination gives GONE (8).
            freeEpisodeVisibility = showFreeEpisode ? 0 : 8;
        }
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, rental);
            this.subtitleText.setVisibility(rentalVisibility);
            this.iconView.setVisibility(crownVisibility);
            TextViewBindingAdapter.setText(this.timeText, firstFreeEpisodeVerbiage);
            this.timeText.setVisibility(freeEpisodeVisibility);
            TextViewBindingAdapter.setText(this.durationText, durationLabel);
            this.durationText.setVisibility(liveVisibility);
        }
    }

    private ContentItemBinding13(DataBindingComponent varBindingComponent, View root, Object[] objects) {
        super(varBindingComponent, root, 0, (TextView) objects[2], (ConstraintLayout) objects[0], (RoundedBottomBlurView) objects[7], (TextView) objects[5], (ShapeableImageView) objects[6], (ImageView) objects[1], (ShapeableImageView) objects[8], (TextView) objects[3], (TextView) objects[4]);
        // Clears the tags mapBindings used to find these views.
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, even before an item is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only property id 8 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
