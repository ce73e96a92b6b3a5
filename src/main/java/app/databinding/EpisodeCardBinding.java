/*
 * Concrete binding for an episode row: it maps the inflated view tree into a slot array, passes
 * the slots to the parent class's view fields, and draws the title, duration and play-icon
 * visibility from a single content item. Changes are tracked as bit flags in pendingFlags under
 * the instance lock: invalidateAll sets bit 2, setContentItem sets bit 1, and executeBindings
 * takes and clears the flags before touching views. Bit 2 alone also re-applies the seek bar
 * alpha, so that step runs after construction or a full invalidation but not on a plain item
 * change.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import app.util.BindingAdapters;

public class EpisodeCardBinding extends ContentItemBinding22 {

    /**
     * No included layouts, so mapBindings creates no child bindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 4 are filled by views that
     * mapBindings finds through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    /**
     * Root layout of the card, taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout container;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding pass runs.
     */
    private long pendingFlags = -1L;

    static {
        VIEW_ID_INDEX.put(R.id.cont_btn, 5);
        VIEW_ID_INDEX.put(R.id.episode_container, 6);
        VIEW_ID_INDEX.put(R.id.episode_play_container, 7);
        VIEW_ID_INDEX.put(R.id.episode_play_icon, 8);
        VIEW_ID_INDEX.put(R.id.eposode_poster, 9);
        VIEW_ID_INDEX.put(R.id.loading_container, 10);
        VIEW_ID_INDEX.put(R.id.image_poster, 11);
        VIEW_ID_INDEX.put(R.id.fav_btn, 12);
        VIEW_ID_INDEX.put(R.id.loading_spinner, 13);
    }

    public EpisodeCardBinding(@NonNull DataBindingComponent component, @NonNull View rootView) {
        // 14 is the slot count: nine id-mapped views at 5 to 13 plus the tagged views at 0 to 4.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 14, INCLUDES, VIEW_ID_INDEX));
    }

    private EpisodeCardBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slots are passed by position, so the order of these casts must match the parent
        // constructor's parameter order; field count 0 means nothing is observed.
        super(component, rootView, 0, (MaterialCardView) bindings[5], (SeekBar) bindings[1], (TextView) bindings[4], (ToggleButton) bindings[13], (TextView) bindings[3], (FrameLayout) bindings[7], (TextView) bindings[12], (ImageView) bindings[8], (ImageView) bindings[2], (ImageButton) bindings[11], (ImageView) bindings[9], (RelativeLayout) bindings[6], (TextView) bindings[10]);
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tags free for other use.
        this.progressBar.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.durationText.setTag(null);
        this.playIcon.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(rootView);
        // Marks everything dirty so the first pass sets the seek bar alpha and the current,
        // possibly null, item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, dropping any earlier bit 1, because bit 2 alone already
            // makes executeBindings redraw every bound view.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change event can mark anything dirty.
        return false;
    }

    @Override
    public void setContentItem(@Nullable ContentItem contentItem) {
        // The item is stored before the flag is set, so a pass that runs in between already sees
        // the new value.
        this.contentItem = contentItem;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        // 8 is the generated id of the item variable; setVariable matches the same id.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        int iconVisibility;
        String title;
        boolean inCollection;
        String duration = null;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        ContentItem contentItem = this.contentItem;
        // Bits 1 and 2 both mean the item-derived values must be recomputed; for example flags 2
        // gives 2 and flags 1 gives 1, while flags 0 skips the block.
        long dirtyFlags = flags & 3L;
        iconVisibility = 0;
        title = null;
        if (dirtyFlags != 0L) {
            inCollection = false;
            // With a null item the title and duration stay null and inCollection stays false, so
            // both texts are cleared and the icon is hidden.
            if (contentItem != null) {
                title = contentItem.getDescription();
                duration = contentItem.getEpisodeDuration();
                inCollection = contentItem.containsCrown();
            }
            if (dirtyFlags != 0L) {
                // Records which branch inCollection took, as bit 8 for true and bit 4 for false.
                flags |= inCollection ? 8L : 4L;
            }
            // The icon is only shown for items that contain a crown
            if (!inCollection) {
                // 8 is View.GONE; otherwise the value stays 0, View.VISIBLE.
                iconVisibility = 8;
            }
        }
        // Only a full invalidation reaches this, so the seek bar alpha is applied once per
        // invalidateAll and not on each item change.
        if ((2L & flags) != 0L) {
            BindingAdapters.bindSeekBarAlpha(progressBar, true);
        }
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(durationText, duration);
            playIcon.setVisibility(iconVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is known; any other id returns false so the caller can tell it was
        // not applied, and a value of the wrong type fails at the cast.
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
