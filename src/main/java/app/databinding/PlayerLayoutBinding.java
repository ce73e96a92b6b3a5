/*
 * Concrete data binding for a player layout built on BaseContentBinding2. The layout nests three
 * included layouts, and each has its own binding. The constructor registers the includes as
 * contained bindings and marks everything dirty. Change callbacks from the includes set one bit
 * each, and executeBindings hands the content item to one include only for the full-rebind bits.
 * The executeBindings pass then runs the bindings of all three includes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all fan out to the includes, so parent and children
 * stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlalin.binge.data.networking.models.response.ContentItem;
import com.ttn.ttnplayer.ui.TtnPlayerView;

public class PlayerLayoutBinding extends BaseContentBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public PlayerLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: slot 0 is the root RelativeLayout, slots 1 to 3 are the included layouts,
        // and slots 4 to 6 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private PlayerLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // A local field count of 3 gives one observed slot per include, matching indices 0 to 2 in
        // onFieldChange.
        super(bindingComponent, view, 3, (FrameLayout) objArr[5], (ButtonTextBinding2) objArr[3], (ButtonPairBinding) objArr[2], (ContentGuidelineBinding) objArr[1], (ImageView) objArr[6], (TtnPlayerView) objArr[4], (RelativeLayout) objArr[0]);

        // Marking each include as contained lets its rebind requests go through this parent
        // binding.
        setContainedBinding(this.errorView);
        setContainedBinding(this.networkError);
        setContainedBinding(this.includeLayout2);
        this.videoContainer.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; each include is invalidated as well, so the next
                // pass redraws the whole tree.
                mDirtyFlags = 32;
        }
        this.includeLayout2.invalidateAll();
        this.networkError.invalidateAll();
        this.errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, even when this binding's own flags
        // are clear.
        if ((this.includeLayout2.hasPendingBindings())
            || (this.networkError.hasPendingBindings())
            || (this.errorView.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        // fieldId 0 means the whole included object changed. Each index sets its own bit (0x1, 0x2
        // or 0x4) and returns true, which requests a rebind.
        switch(index) {
            case 0 :
                return onChangeNetworkError((ButtonPairBinding) o, fieldId);
            case 1 :
                return onChangeErrorPlayer((ButtonTextBinding2) o, fieldId);
            case 2 :
                return onChangeNextEpisode((ContentGuidelineBinding) o, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps any lifecycle-aware values in the includes tied to the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeLayout2.setLifecycleOwner(lifecycleOwner);
        this.networkError.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeNetworkError(ButtonPairBinding networkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorPlayer(ButtonTextBinding2 errorPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNextEpisode(ContentGuidelineBinding nextEpisode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem item = this.contentItem;
        // Only bits 0x10 and 0x20 pass the item down. After invalidateAll, 0x20 & 0x30 = 0x20, so
        // the item goes to the include. An include change such as 0x1 gives 0x1 & 0x30 = 0, so
        // only the includes re-run.
        long viewModelJavaLangObjectNull = dirtyFlags & 0x30L;
        if (viewModelJavaLangObjectNull != 0) {
            this.includeLayout2.setContentItem(item);
        }
        // Includes run on every pass, after the item has been handed down, so the include sees the
        // new item in the same pass.
        ViewDataBinding.executeBindingsOn(this.includeLayout2);
        ViewDataBinding.executeBindingsOn(this.networkError);
        ViewDataBinding.executeBindingsOn(this.errorView);
    }

    static {
        // Slot 0 hosts three include tags, mapped to slots 1 to 3 and inflated from the listed
        // layout resources in that order.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_next_episode", "layout_network_error", "layout_error_player"}, new int[]{1, 2, 3}, new int[]{2131558772, 2131558770, 2131558722});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363644, 4);
        sViewsWithIds.put(2131362036, 5);
        sViewsWithIds.put(2131363643, 6);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
