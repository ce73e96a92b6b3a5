/*
 * Binds a video player screen that embeds three included layouts (a next-episode countdown, a
 * network error panel and a player error panel) alongside the player view and images. Its one
 * variable, a ContentItem, is forwarded to the next-episode include during executeBindings.
 * Lifecycle owner, invalidation, pending checks and bind passes are all passed on to the three
 * includes so they stay in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlalin.binge.data.networking.models.response.ContentItem;
import com.ttn.ttnplayer.ui.TtnPlayerView;

public class PlayerBinding2 extends VideoPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // The size of 7 covers the root, three includes and three id-mapped views. It must equal the
        // count passed to mapBindings in the constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // Slot order fixes the casts in the constructor: slot 1 is the next-episode layout, slot 2
        // the network error layout and slot 3 the error player layout.
        INCLUDES.setIncludes(0, new String[]{"layout_next_episode", "layout_network_error", "layout_error_player"}, new int[]{1, 2, 3}, new int[]{2131558772, 2131558770, 2131558722});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363644, 4);
        VIEW_IDS.put(2131363643, 5);
        VIEW_IDS.put(com.torlalin.binge.R.id.player_progress, 6);
    }

    private long mDirtyFlags = -1L;

    public PlayerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private PlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one observable slot per include, matching the three
        // cases in onFieldChange.
        super(bindingComponent, root, 3
                , (ButtonTextBinding2) bindings[3]
                , (ButtonPairBinding) bindings[2]
                , (ContentGuidelineBinding) bindings[1]
                , (ImageView) bindings[5]
                , (TtnPlayerView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[6]
        );
        // Makes each include a child of this binding, so a rebind that an include requests runs
        // through this binding's pass.
        setContainedBinding(this.errorView);
        setContainedBinding(this.networkError);
        setContainedBinding(this.nextEpisodeCountdownContainer);
        this.overlayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 marks a full invalidation; executeBindings tests it together with 0x10, so
            // the item is forwarded even if it was never set, which passes null on the first pass.
            mDirtyFlags = 0x20L;
        }
        this.nextEpisodeCountdownContainer.invalidateAll();
        this.networkError.invalidateAll();
        this.errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any include counts, so callers waiting on this binding also wait for
        // the embedded panels.
        if (this.nextEpisodeCountdownContainer.hasPendingBindings()) {
            return true;
        }
        if (this.networkError.hasPendingBindings()) {
            return true;
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNetworkError((ButtonPairBinding) variable, fieldId);
            case 1:
                return onChangeErrorPlayer((ButtonTextBinding2) variable, fieldId);
            case 2:
                return onChangeNextEpisode((ContentGuidelineBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeNetworkError(ButtonPairBinding binding, int fieldId) {
        // Only field id 0 raises the bit; any other field change of an include is reported as not
        // handled. The two handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorPlayer(ButtonTextBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNextEpisode(ContentGuidelineBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes are separate bindings, so each one receives the same owner here.
        this.nextEpisodeCountdownContainer.setLifecycleOwner(lifecycleOwner);
        this.networkError.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setContentItem(ContentItem contentItem) {
        this.contentItem = contentItem;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 69 is the id that setVariable routes here, so setVariable(69, item) and this setter have
        // the same effect.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // raises its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem contentItem = this.contentItem;

        // Example: after setContentItem the flags hold 0x10, and after invalidateAll they hold
        // 0x20; either one makes this test pass, while an include change alone (0x1, 0x2 or 0x4)
        // skips the forwarding.
        if ((dirtyFlags & 0x30L) != 0) {

            this.nextEpisodeCountdownContainer.setContentItem(contentItem);
        }
        // The includes are bound on every pass, whatever the flags say, so their own pending
        // changes are flushed along with this one.
        ViewDataBinding.executeBindingsOn(this.nextEpisodeCountdownContainer);
        ViewDataBinding.executeBindingsOn(this.networkError);
        ViewDataBinding.executeBindingsOn(this.errorView);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setContentItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
