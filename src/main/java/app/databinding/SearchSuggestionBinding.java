/*
 * Binds a search suggestion row from two variables, a ContentItem and an ItemClickHandler, and
 * sends clicks on the row to that handler. executeBindings turns the item's live flag, broadcast
 * mode, subtitle and suggestor type into visibilities and texts. It writes views only when the
 * item changed (0x2) or everything was invalidated (0x4). The handler needs no view update: it
 * raises 0x1, which no view write tests, and onCallbackClick reads it at click time together with
 * the current item.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import callback.ClickCallback;
import app.analytics8.SuggestorType;
import listeners.ItemClickHandler;

public class SearchSuggestionBinding extends ContentCardBinding4 implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 7 to 9 come from these ids; slots 1 to 6 are views found by tag, which is why
        // their tags are cleared in the constructor.
        VIEW_IDS.put(2131364547, 7);
        VIEW_IDS.put(2131363127, 8);
        VIEW_IDS.put(2131364513, 9);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public SearchSuggestionBinding(DataBindingComponent bindingComponent, View root) {
        // 10 covers the root, the six tagged views and the three id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private SearchSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Group) bindings[4]
                , (ShapeableImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[8]
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        this.contentGroup.setTag(null);
        this.posterImage.setTag(null);
        this.logoImage.setTag(null);
        this.overlayImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listener is built once, with this binding as its ClickCallback.Listener and source
        // id 1, and is attached to the root during executeBindings.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 6 mask that rewrites every view, and it is the only bit that
            // attaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setContentItem(ContentItem contentItem) {
        this.contentItem = contentItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 95 here and 105 below are the ids that setVariable routes to these two setters.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ItemClickHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Both fields are read at click time, so the latest item and handler are used even if no
        // pass has run since they were set; with no handler the click is dropped, while a null
        // item is passed through.
        ContentItem contentItem = this.contentItem;
        ItemClickHandler viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onItemClick(contentItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs mid-pass raises its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        ContentItem contentItem = this.contentItem;
        // 0x2 marks a new content item, 0x4 a full invalidation
        long itemDirty = dirtyFlags & 6L;
        String broadcastLabel = null;
        boolean hasBroadcastMode = false;
        String subtitleSearchSuggestions;
        String broadcastMode;
        int providerVisibility;
        int liveVisibility;
        int languageVisibility;
        int posterVisibility;
        if (itemDirty != 0L) {
            // Suggestor types are compared by enum constant name, because the item reports its
            // suggestor as a string.
            String languageSuggestor = SuggestorType.LanguageSuggestor.name();
            String providerSuggestor = SuggestorType.ProviderSuggestor.name();
            String suggestor;
            boolean liveContent;
            if (contentItem != null) {
                subtitleSearchSuggestions = contentItem.getSubtitleSearchSuggestions();
                suggestor = contentItem.getSuggestor();
                liveContent = contentItem.getLiveContent();
                broadcastMode = contentItem.getBroadcastMode();
            } else {
                broadcastMode = null;
                subtitleSearchSuggestions = null;
                suggestor = null;
                liveContent = false;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= liveContent ? 0x100L : 0x80L;
            }
            boolean languageSuggestion;
            boolean providerSuggestion;
            // A null suggestor matches neither type.
            if (suggestor != null) {
                languageSuggestion = suggestor.equals(languageSuggestor);
                providerSuggestion = suggestor.equals(providerSuggestor);
            } else {
                languageSuggestion = false;
                providerSuggestion = false;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= languageSuggestion ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= providerSuggestion ? 0x1400L : 0xa00L;
            }
            liveVisibility = liveContent ? View.VISIBLE : View.GONE;
            boolean empty = TextUtils.isEmpty(broadcastMode);
            // Example: a language suggestion shows the logo image, and anything else makes it
            // INVISIBLE so it keeps its space. A provider suggestion shows the overlay image and
            // makes the poster INVISIBLE; otherwise the overlay is GONE and the poster VISIBLE.
            languageVisibility = languageSuggestion ? View.VISIBLE : View.INVISIBLE;
            providerVisibility = providerSuggestion ? View.VISIBLE : View.GONE;
            posterVisibility = providerSuggestion ? View.INVISIBLE : View.VISIBLE;
            hasBroadcastMode = !empty;
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= !empty ? 0x40L : 0x20L;
            }
        } else {
            broadcastMode = null;
            subtitleSearchSuggestions = null;
            languageVisibility = 0;
            posterVisibility = 0;
            providerVisibility = 0;
            liveVisibility = 0;
        }
        long bindDirty = 6L & dirtyFlags;
        if (bindDirty != 0L) {
            // An empty or null broadcast mode falls back to a fixed string resource for the title.
            broadcastLabel = hasBroadcastMode ? broadcastMode : this.subtitleText.getResources().getString(2132017995);
        }

        if (bindDirty != 0L) {
            // contentGroup follows the live flag: VISIBLE when live, GONE otherwise.
            this.contentGroup.setVisibility(liveVisibility);
            this.posterImage.setVisibility(posterVisibility);
            this.logoImage.setVisibility(languageVisibility);
            this.overlayImage.setVisibility(providerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleSearchSuggestions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, broadcastLabel);
        }
        // The click listener is attached only on a full invalidation, which includes the first
        // pass after construction; setting a new item or handler does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (95 == variableId) {
            setContentItem((ContentItem) variable);
        } else if (105 == variableId) {
            setViewModel((ItemClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
