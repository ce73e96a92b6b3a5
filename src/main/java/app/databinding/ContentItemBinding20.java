/*
 * Binds one ContentItem onto a card layout. The constructor maps the layout's views into a 9-slot
 * array, hands them to the superclass fields and schedules a first pass with invalidateAll.
 * bindItem (or setVariable with id 8) stores the item, sets bit 0x1 in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the item's
 * crown, live, free-episode, partner and broadcast-mode values, and turns them into visibility and
 * text on overlayImage, titleText and subtitleText. Every method here shares dirtyFlags, which is
 * guarded by synchronizing on this.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentItemBinding20 extends ContentItemBinding19{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Pairs each listed view id with the slot it takes in the array that mapBindings fills;
        // the size 9 passed below covers slots 0 to 8.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.binge_img, 4);
        viewIds.put(R.id.broadCastLogo, 5);
        viewIds.put(R.id.crown, 6);
        viewIds.put(R.id.fledgeOverlay, 7);
        viewIds.put(R.id.playButton, 8);
    }

    public ContentItemBinding20(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array; the private constructor then
        // casts each slot to the view type the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private ContentItemBinding20(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this layout watches, which matches
        // onFieldChange returning false for every id. The superclass argument order, not the slot
        // order, decides which field receives which view, so reordering these casts changes what
        // each field refers to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        // Clearing the tags removes the binding markers used to locate these views while mapping,
        // so they are not left on the views.
        this.container.setTag(null);
        this.overlayImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        // Links root to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Starts with every expression dirty, so the first executeBindings pass writes all views
        // even if bindItem is never called.
        invalidateAll();
    }
    /**
     * Bit field of pending work: 0x1 means the item changed and 0x4 means a full invalidation.
     * Higher bits are only set on the local copy inside executeBindings to record which branch a
     * condition took. The field starts at -1 (all bits) until invalidateAll narrows it.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means the views are out of date.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone still meets the 0x5
            // mask checked in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // this layout observes no fields
        return false;
    }

    // Common Methods -- start
    @Override
    public void bindItem(@Nullable ContentItem item) {
        // The field is written before the flag, so a rebind triggered by the flag sees the new
        // item.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 8 is the same variable id that setVariable matches.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    // Common Methods -- end

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bindItem call that lands during this pass
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContentItem item = this.item;

        String itemBroadcastModeItemHasBroadcastModeMGString = null;
        boolean itemCrownField = false;
        String itemBroadcastMode = null;
        int itemCrownInt0Int8 = 0;
        boolean itemLiveContent = false;
        boolean itemFreeEpisodesAvailable = false;
        boolean itemBroadcastModeItemHasBroadcastModeNullPointerExceptionNullExceptionItemHasBroadcastModeValueTrue10 = false;
        int itemFreeEpisodesAvailableInt0Int8 = 0;
        String itemFirstFreeEpisodeVerbiage = null;
        boolean itemFreeEpisodesAvailablePartnerSubscribeditem = false;
        int itemLiveContentInt0Int8 = 0;

        // 0x5 covers an item change (0x1) or a full invalidation (0x4); either one recomputes
        // every item-derived value.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item all reads are skipped and the defaults stand: the crown, live and
            // free-episode views become gone, the title text is null and the subtitle uses the
            // default string resource.
            if (item != null) {
                // read item.isCrown()
                itemCrownField = item.isCrown();
                // read item.getLiveContent()
                itemLiveContent = item.getLiveContent();
                // read item.getFreeEpisodesAvailable()
                itemFreeEpisodesAvailable = item.getFreeEpisodesAvailable();
                // read item.getFirstFreeEpisodeVerbiage()
                itemFirstFreeEpisodeVerbiage = item.getFirstFreeEpisodeVerbiage();
                // read item.getBroadcastMode()
                itemBroadcastMode = item.getBroadcastMode();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCrownField) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLiveContent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The 0x100 bit set when free episodes are available is what lets the
            // partner-subscription read below run; the other branch bits recorded in this block
            // are not read again.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemFreeEpisodesAvailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.isCrown() ? View.VISIBLE : View.GONE
                itemCrownInt0Int8 = ((itemCrownField) ? (View.VISIBLE) : (View.GONE));


                // read item.getLiveContent() ? View.VISIBLE : View.GONE
                itemLiveContentInt0Int8 = ((itemLiveContent) ? (View.VISIBLE) : (View.GONE));
            // read !TextUtils.isEmpty(item.getBroadcastMode())
            itemBroadcastModeItemHasBroadcastModeNullPointerExceptionNullExceptionItemHasBroadcastModeValueTrue10 = !TextUtils.isEmpty(itemBroadcastMode);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBroadcastModeItemHasBroadcastModeNullPointerExceptionNullExceptionItemHasBroadcastModeValueTrue10) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // An empty or null broadcast mode falls back to a string resource read through
        // subtitleText. For example, mode "" gives the resource text, and mode "LIVE" gives
        // "LIVE".
        if ((dirtyFlags & 0x5L) != 0) {

                // without a broadcast mode the default label is shown
                itemBroadcastModeItemHasBroadcastModeMGString = ((itemBroadcastModeItemHasBroadcastModeNullPointerExceptionNullExceptionItemHasBroadcastModeValueTrue10) ? (itemBroadcastMode) : (subtitleText.getResources().getString(2132017995)));
        }
        // Reached only when free episodes are available, so isPartnerSubscribed is read only in
        // that case.
        if ((dirtyFlags & 0x100L) != 0) {

                if (item != null) {
                    // read item.isPartnerSubscribed()
                    itemFreeEpisodesAvailablePartnerSubscribeditem = item.isPartnerSubscribed();
                }


                // read !(item.isPartnerSubscribed())
                itemFreeEpisodesAvailablePartnerSubscribeditem = !(itemFreeEpisodesAvailablePartnerSubscribeditem);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Completes freeEpisodesAvailable && !partnerSubscribed. For example, free=true
                // and partner=false gives true and shows titleText. free=false forces false, even
                // though 0x100 was never set and the partner read was skipped.
                if (!itemFreeEpisodesAvailable) {
                    itemFreeEpisodesAvailablePartnerSubscribeditem = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemFreeEpisodesAvailablePartnerSubscribeditem) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read (item.getFreeEpisodesAvailable() && !(item.isPartnerSubscribed())) ? View.VISIBLE : View.GONE
                itemFreeEpisodesAvailableInt0Int8 = ((itemFreeEpisodesAvailablePartnerSubscribeditem) ? (View.VISIBLE) : (View.GONE));
        }
        // All five view writes share the 0x5 condition, so they update together whenever the item
        // changes or everything is invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.overlayImage.setVisibility(itemCrownInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemFirstFreeEpisodeVerbiage);
            // titleText shows the first-free-episode text and is hidden unless free episodes exist
            // without a partner subscription.
            this.titleText.setVisibility(itemFreeEpisodesAvailableInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemBroadcastModeItemHasBroadcastModeMGString);
            // Visibility follows live content only, whichever of the broadcast-mode text or the
            // default label was chosen above.
            this.subtitleText.setVisibility(itemLiveContentInt0Int8);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (8 == variableId) {
            bindItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
