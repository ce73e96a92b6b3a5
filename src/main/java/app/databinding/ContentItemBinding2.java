/*
 * Binds a ContentItem and a title string to a content tile. The item decides whether the action
 * button, badge icon and duration label show and what the label says, while the title is rendered
 * as plain text from HTML. Each setter sets its own bit in mDirtyFlags (1 for the item, 2 for the
 * title) and invalidateAll sets 4. executeBindings copies and clears the flags under the lock and
 * redoes only the groups whose bits are set, so changing just the title leaves the item views
 * untouched.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import app.util.BindingAdapters;

public class ContentItemBinding2 extends ContentItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views from this table fill slots 6 to 11; slot 0 is the root layout and slots 1 to 5 are
        // the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_poster, 6);
        sViewsWithIds.put(R.id.loading_shimmer, 7);
        sViewsWithIds.put(R.id.content_shimmer, 8);
        sViewsWithIds.put(R.id.content_shimmer_cta, 9);
        sViewsWithIds.put(R.id.action_button_focus, 10);
        sViewsWithIds.put(R.id.closed_caption_button, 11);
    }

    private long mDirtyFlags;

    public ContentItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root at 0, bound views at 1 to 5 and id-mapped views at 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[10], (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], null, (View) bindings[8], (View) bindings[7], (ShapeableImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[11], (ShapeableImageView) bindings[9], (LottieAnimationView) bindings[1], (TextView) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.actionButton.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.badgeIcon.setTag((Object) null);
        this.loader.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.ratingText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone matches both masks, 5 and 6, in executeBindings, so a full refresh
            // rebinds the item views, the title and the loader's touch area.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setContentItem(@Nullable ContentItem contentItem) {
        // Stored before bit 1 is set, so the next pass reads the new item.
        this.contentItem = contentItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 8 and 65 are the ids that setVariable maps to the item and to the title.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int flag1 = 0;
        int nVisibility = 0;
        int ctaVisibility = 0;
        String label = null;
        String brodacastMode = null;
        boolean hasBroadcastMode = false;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock; a setter called during the pass sets its bit
            // again for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ContentItem item = this.contentItem;
        String title1 = this.title;
        // Mask 5 covers a new item (1) or a full refresh (4); mask 6 below covers a new title (2)
        // or a full refresh.
        long itemDirty = dirtyFlags & 5L;
        if (itemDirty != 0L) {
            boolean isCrown = false;
            boolean isLive = false;
            boolean isApple = false;
            // With a null item all three flags stay false and the broadcast mode stays null, so
            // the button, badge and label are all hidden.
            if (item != null) {
                isCrown = item.isCrown();
                isLive = item.getLiveContent();
                brodacastMode = item.getBroadcastMode();
                isApple = item.getButtonCTACheck();
            }

            if (itemDirty != 0L) {
                // Each check ORs in one bit of a pair to record the branch taken, e.g. a crown
                // item adds 256 and any other adds 128; the later checks still test only the low
                // bits.
                dirtyFlags |= isCrown ? 256L : 128L;
            }

            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isLive ? 16L : 8L;
            }

            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isApple ? 1024L : 512L;
            }

            // Here a true flag shows the view: isCrown true gives 0 (View.VISIBLE) and false gives
            // 8 (View.GONE).
            nVisibility = isCrown ? 0 : 8;
            flag1 = isLive ? 0 : 8;
            boolean flag2 = TextUtils.isEmpty(brodacastMode);
            ctaVisibility = isApple ? 0 : 8;
            // isEmpty treats null and "" alike, so both count as having no broadcast mode.
            hasBroadcastMode = !flag2;
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= flag2 ? 32L : 64L;
            }
        }

        long titleDirty = dirtyFlags & 6L;
        long contentDirty = dirtyFlags & 5L;
        // Example: a broadcast mode of "" with live true shows the item_live string; with live
        // false the same string is set but the view is gone.
        if (contentDirty != 0L) {
            // Without a broadcast mode the label falls back to the live text
            label = hasBroadcastMode ? brodacastMode : this.durationText.getResources().getString(R.string.item_live);
        }

        if (contentDirty != 0L) {
            // Visibility and label are applied together, and only when the item changed or a full
            // refresh is pending.
            this.actionButton.setVisibility(ctaVisibility);
            this.badgeIcon.setVisibility(nVisibility);
            TextViewBindingAdapter.setText(this.durationText, label);
            this.durationText.setVisibility(flag1);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Only a full refresh sets the loader's touch area, passing 8.0F; new items or titles
            // leave it alone.
            BindingAdapters.bindTouchArea(this.loader, 8.0F);
        }

        if (titleDirty != 0L) {
            // The title goes through bindHtmlTextPlain even when it is null; it is rebound on a
            // title change or a full refresh, never on an item change.
            BindingAdapters.bindHtmlTextPlain(this.ratingText, title1);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 8 and 65 return false so the caller knows the variable belongs elsewhere;
        // a value of the wrong type fails the cast.
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else if (65 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
