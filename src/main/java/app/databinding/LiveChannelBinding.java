/*
 * Binds a live-channel layout that includes one child layout. The constructor maps six views,
 * links the included binding and starts a full invalidation of itself and the child. This binding
 * has no expressions of its own, so executeBindings only clears its flags and flushes the child.
 * Change notices, the lifecycle owner and pending checks are routed to the child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class LiveChannelBinding extends LottieListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. The view in slot 1 holds one include, and its binding goes into slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"layout_live_channel_playback"}
            , new int[] {2}
            , new int[] {2131558757});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363128, 3);
        sViewsWithIds.put(2131364151, 4);
        sViewsWithIds.put(2131362425, 5);
    }
    /**
     * Bit 0x1 marks a change notice from the included binding and 0x2 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 0 is not passed to the superclass, so the root frame is kept here.
     */
    private final FrameLayout rootFrame;

    public LiveChannelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observed local field, which is the included binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (LottieAnimationView) bindings[3]
            , (PlayerControlsBinding2) bindings[2]
            , (TextView) bindings[4]
            );
        this.containerLayout.setTag(null);
        // Linking the child routes its rebind requests through this binding.
        setContainedBinding(this.emptyView);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackViewModel((PlayerControlsBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackViewModel(PlayerControlsBinding2 PlaybackViewModel, int fieldId) {
        // Only the whole-object change id 0 dirties this binding and returns true. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner in order to observe LiveData.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on them. The
            // child is still flushed so its own changes apply.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means the first pass rebinds everything in the included
        // layout.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the child has some.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
