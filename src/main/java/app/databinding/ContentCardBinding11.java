/*
 * Shows one ContentItem on a card. setItem, or setVariable with id 8, stores the item, sets dirty
 * bit 1 and requests a rebind. executeBindings then reads the item's crown, live, free-episode,
 * verbiage and broadcast-mode values and sets text and visibility on three views. Setters and
 * executeBindings share the flag word under the instance lock. Bit 4 marks a full rebind from
 * invalidateAll, so the first pass writes the views even before an item is set.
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


public class ContentCardBinding11 extends ContentItemBinding17 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363400, 4);
        viewIds.put(2131362994, 5);
        viewIds.put(2131363000, 6);
        viewIds.put(2131363052, 7);
        viewIds.put(2131364556, 8);
    }

    private long dirtyFlags = -1L;

    public ContentCardBinding11(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, slots 1 to 3 filled from tagged views rather than viewIds,
        // and the five id-mapped views at 4 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private ContentCardBinding11(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[1],
                (ShapeableImageView) bindings[7],
                (MaterialCardView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[8]);
        this.root.setTag(null);
        // Clears the lookup tags on the three views that executeBindings later writes to.
        this.imageThird.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable ContentItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setItem that runs during this pass
        // sets its bit on the cleared word and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Mask 5: the item changed (bit 1) or a full rebind was requested (bit 4)
        ContentItem item = this.mItem;
        int rowCardIconVisibility = 0;
        int livePillVisibility = 0;
        int premiumTextVisibility = 0;
        String stringId = null;
        String broadcastMode = null;

        boolean isCrown = false;
        boolean isLive = false;
        boolean isFreeEpisode = false;
        String firstFree = null;

        if ((dirtyFlags & 5L) != 0L) {
            if (item != null) {
                isCrown = item.isCrown();
                isLive = item.getLiveContent();
                isFreeEpisode = item.getFreeEpisodesAvailable();
                firstFree = item.getFirstFreeEpisodeVerbiage();
                broadcastMode = item.getBroadcastMode();
            }

            if ((dirtyFlags & 5L) != 0L) {
                // The branch bits from 8 to 4096 only record which way each choice went; of these,
                // only 256 (free episodes available) is read later.
                dirtyFlags |= isCrown ? 1024L : 512L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isLive ? 16L : 8L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isFreeEpisode ? 256L : 128L;
            }

            rowCardIconVisibility = isCrown ? View.VISIBLE : View.GONE;
            livePillVisibility = isLive ? View.VISIBLE : View.GONE;
        }

        // With a null item broadcastMode stays null and counts as empty, so the subtitle falls
        // back to a string resource.
        boolean hasBroadcastMode = !TextUtils.isEmpty(broadcastMode);
        if ((dirtyFlags & 5L) != 0L) {
            dirtyFlags |= hasBroadcastMode ? 64L : 32L;
        }

        if ((dirtyFlags & 5L) != 0L) {
            stringId = hasBroadcastMode ? broadcastMode : subtitleText.getResources().getString(2132017995);
        }

        boolean showPremiumText = false;
        // Bit 256 is set only when the item reports free episodes, so partner subscription is
        // queried only then. Example: free episodes true and partner subscribed false give true
        // here, true again after the AND below, and a VISIBLE title.
        if ((dirtyFlags & 256L) != 0L) {
            showPremiumText = !(item != null && item.isPartnerSubscribed());
        }

        if ((dirtyFlags & 5L) != 0L) {
            showPremiumText = isFreeEpisode && showPremiumText;
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= showPremiumText ? 4096L : 2048L;
            }
            premiumTextVisibility = showPremiumText ? View.VISIBLE : View.GONE;
        }

        // With a null item the icon, title and subtitle all become GONE. The title text is cleared
        // and the subtitle is given the resource string.
        if ((dirtyFlags & 5L) != 0L) {
            imageThird.setVisibility(rowCardIconVisibility);
            TextViewBindingAdapter.setText(titleText, firstFree);
            titleText.setVisibility(premiumTextVisibility);
            TextViewBindingAdapter.setText(subtitleText, stringId);
            subtitleText.setVisibility(livePillVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the same property id that setItem passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
