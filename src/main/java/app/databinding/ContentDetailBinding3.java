/*
 * Binds a content item to a detail card. From the item it derives an episode title, a live or
 * broadcast label, and the visibility of the title, the subtitle and the crown image, and it
 * forwards the same item to an included badge binding. Setting the item or invalidating marks bits
 * in dirtyFlags and requests a rebind; executeBindings later reads and clears those bits under the
 * lock, writes the views, and then runs the badge's pending bindings. Changes reported by the
 * badge set only bit 1, which triggers the badge pass but none of this card's own view updates.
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
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentDetailBinding3 extends ContentItemCardBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        // Eight binding slots; the layout in slot 0 includes one nested layout, whose binding goes
        // into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_rail_detail"}, new int[]{4}, new int[]{2131558457});
        // Views that have ids but no expressions get slots 5 to 7, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363400, 5);
        sViewsWithIds.put(2131362994, 6);
        sViewsWithIds.put(2131363052, 7);
    }

    public ContentDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContentDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange accepts only local field id
        // 0.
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
        // Clears the binding tags that mapBindings used to locate these views.
        this.container.setTag(null);
        // Makes the badge's rebind requests go through this binding.
        this.setContainedBinding(this.badge);
        this.backgroundImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onDetailChanged(ContentCardBaseBinding contentCardBaseBinding, int field) {
        // Any field id other than 0 is ignored; for id 0, bit 1 is set and returning true tells
        // the framework a rebind is needed.
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone marks everything dirty, and executeBindings
            // tests it through the mask 10 (8 plus 2).
            dirtyFlags = 8L;
        }
        // The badge keeps its own dirty state, so it is invalidated separately.
        badge.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onDetailChanged((ContentCardBaseBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        badge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(@Nullable ContentItem item) {
        // Bit 2 marks the item as changed; notifyPropertyChanged(8) informs observers of variable
        // id 8, the same id that setVariable accepts.
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentItem item = this.mItem;
        String episodeVerbiage = null;
        String broadcastMode = null;
        String liveContentLabel = null;
        boolean broadcastAvailable = false;
        boolean freeEpisodesAvailable = false;
        int crownVisibility = 0;
        int freeEpisodeContentTitleTextViewVisibility = 0;
        int liveContentSubtitleTextViewVisibility = 0;
        // Mask 10 covers bit 2 (item set) and bit 8 (full invalidation); only these recompute the
        // derived values. With a null item, every flag stays false and every string stays null.
        if ((dirtyFlags & 10) != 0) {
            boolean liveContent = false;
            boolean containsCrown = false;
            if (item != null) {
                liveContent = item.getLiveContent();
                freeEpisodesAvailable = item.getFreeEpisodesAvailable();
                episodeVerbiage = item.getFirstFreeEpisodeVerbiage();
                broadcastMode = item.getBroadcastMode();
                containsCrown = item.containsCrown();
            }
            // Bits 16 through 2048, and 4096 and 8192 below, record which branch each condition
            // took; of these, only 512 is read later in this method.
            if ((dirtyFlags & 10) != 0) {
                if (liveContent) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (freeEpisodesAvailable) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (containsCrown) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            // Visibility values follow View: 0 is VISIBLE and 8 is GONE, so a non-live item hides
            // the subtitle.
            if (liveContent) {
                liveContentSubtitleTextViewVisibility = 0;
            } else {
                liveContentSubtitleTextViewVisibility = 8;
            }
            // Both a null and an empty broadcast mode count as unavailable.
            broadcastAvailable = !TextUtils.isEmpty(broadcastMode);
            if (containsCrown) {
                crownVisibility = 0;
            } else {
                crownVisibility = 8;
            }
            if ((dirtyFlags & 10) != 0) {
                if (broadcastAvailable) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        // Example: a broadcast mode of "Live" becomes the subtitle text, while a null or empty
        // mode falls back to a string resource.
        if ((dirtyFlags & 10) != 0) {
            if (broadcastAvailable) {
                liveContentLabel = broadcastMode;
            } else {
                liveContentLabel = this.subtitleText.getResources().getString(2132017995);
            }
        }
        // The free-episode title shows only when free episodes exist and the partner is not subscribed.
        boolean freeContentVisible;
        // Bit 512 is set above only when freeEpisodesAvailable was true in this pass, so a null
        // item yields false here.
        if ((dirtyFlags & 512) != 0) {
            freeContentVisible = !(item != null ? item.isPartnerSubscribed() : false);
        } else {
            freeContentVisible = false;
        }
        if ((dirtyFlags & 10) != 0) {
            if (!freeEpisodesAvailable) {
                freeContentVisible = false;
            }
            if ((dirtyFlags & 10) != 0) {
                if (freeContentVisible) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            // Example: with free episodes available and isPartnerSubscribed false, the visibility
            // is 0; when subscribed, it is 8.
            if (freeContentVisible) {
                freeEpisodeContentTitleTextViewVisibility = 0;
            } else {
                freeEpisodeContentTitleTextViewVisibility = 8;
            }
        }
        // Views are written only when the item changed or everything was invalidated; a badge-only
        // change skips this block.
        if ((dirtyFlags & 10) != 0) {
            this.badge.setItem(item);
            this.backgroundImage.setVisibility(crownVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, episodeVerbiage);
            this.titleText.setVisibility(freeEpisodeContentTitleTextViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, liveContentLabel);
            this.subtitleText.setVisibility(liveContentSubtitleTextViewVisibility);
        }
        // Runs outside the mask check, so badge-side changes are applied even when this card's own
        // values are unchanged.
        ViewDataBinding.executeBindingsOn(this.badge);
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while this binding has dirty bits or the badge still has its own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (badge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8, the item, is accepted; any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
