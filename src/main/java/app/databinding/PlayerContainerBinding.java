/*
 * Binds the player container: a root layout that holds three included layouts, a player view and
 * an image. Each included binding is observed as a local field, so a change it reports sets its
 * own parent dirty bit. setItem() sets bit 16 and invalidateAll() sets bit 32. When either bit is
 * set, a pass hands the content item to controlsC; every pass then runs the pending bindings of
 * all three included layouts. The lifecycle owner, invalidation and pending checks all reach the
 * children as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

import com.torlalin.binge.data.networking.models.response.ContentItem;

public class PlayerContainerBinding extends PlayerControlsBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2 and 4 record changes reported by the included bindings; 16 is the item and 32 is
     * full invalidation.
     */
    private long mDirtyFlags;

    public PlayerContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root at 0, the three included layouts at 1 to 3, and two views from the
        // id table at 4 and 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PlayerContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the local field count, one per included binding. It matches local field ids 0 to 2
        // handled in onFieldChange().
        super(bindingComponent, view, 3, (ButtonTextBinding2) bindings[3], (ButtonPairBinding) bindings[2], (ContentGuidelineBinding) bindings[1], (ImageView) bindings[5], (PlayerView) bindings[4], (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // Links each included binding to this one, so a rebind that a child requests goes through
        // this parent.
        setContainedBinding(this.controlsA);
        setContainedBinding(this.controlsB);
        setContainedBinding(this.controlsC);
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // Inside slot 0, slots 1 to 3 take the three included layouts in the order the names are
        // listed. The int array holds their layout resource ids.
        includedLayouts.setIncludes(0, new String[]{"layout_next_episode", "layout_network_error", "layout_error_player"}, new int[]{1, 2, 3}, new int[]{2131558772, 2131558770, 2131558722});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363644, 4);
        sViewsWithIds.put(2131363643, 5);
    }

    private boolean onChangeNextEpisodeLayout(ButtonTextBinding2 buttonTextBinding, int fieldId) {
        // Only fieldId 0 marks the parent dirty. Any other id returns false and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeNetworkErrorLayout(ButtonPairBinding buttonPairBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeErrorPlayerLayout(ContentGuidelineBinding contentGuidelineBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // The children are invalidated too, so a full refresh reaches their views and not only the
        // parent's.
        this.controlsC.invalidateAll();
        this.controlsB.invalidateAll();
        this.controlsA.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is the ButtonPairBinding (bit 1), 1 is the ButtonTextBinding2 (bit
        // 2), and 2 is the ContentGuidelineBinding (bit 4).
        if (localFieldId == 0) {
            return onChangeNetworkErrorLayout((ButtonPairBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeNextEpisodeLayout((ButtonTextBinding2) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeErrorPlayerLayout((ContentGuidelineBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.controlsC.setLifecycleOwner(lifecycleOwner);
        this.controlsB.setLifecycleOwner(lifecycleOwner);
        this.controlsA.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(@Nullable ContentItem contentItem) {
        this.mItem = contentItem;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentItem contentItem = this.mItem;
        // Mask 48 covers bits 16 and 32, so the item reaches controlsC after setItem() or a full
        // invalidation. Bits 1, 2 and 4 alone skip this step.
        if ((dirtyFlags & 48) != 0) {
            this.controlsC.setContentItem(contentItem);
        }
        // These calls run after setContentItem(), so controlsC applies the new item within this
        // same pass. Each child runs only its own pending work.
        ViewDataBinding.executeBindingsOn(this.controlsC);
        ViewDataBinding.executeBindingsOn(this.controlsB);
        ViewDataBinding.executeBindingsOn(this.controlsA);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside any included layout makes the parent report pending too, even
        // when its own flags are 0.
        if (this.controlsC.hasPendingBindings() || this.controlsB.hasPendingBindings() || this.controlsA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
