/*
 * Binds one channel row, in which a container and two text views show a channel's name and count,
 * and removes the row from the layout when no channel is set. setChannels or setVariable stores
 * the value, marks a dirty bit and schedules a rebind. executeBindings then takes and clears the
 * dirty bits under the lock before it writes the views. The binding observes no fields, so the
 * views change only through setChannels or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlalin.binge.data.networking.models.response.PelteRel;

public class ChannelItemBinding2 extends ChannelItemBinding {

    /**
     * Both are null because the layout has no includes and no views found by id, so mapBindings
     * locates all three views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    private final LinearLayout channelContainer;
    private final TextView countText;
    private final TextView nameText;
    /**
     * Bit 0x1 means channels changed and bit 0x2 means a full rebind. The invalidateAll call in
     * the constructor replaces the initial -1 with 0x2.
     */
    private long dirtyFlags = -1;

    public ChannelItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slot 0 is the container, slot 1 the name text and
        // slot 2 the count text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ChannelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] components) {
        // There are zero observable local fields, which is why onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0
        );
        this.channelContainer = (LinearLayout) components[0];
        // Clearing the tag removes the binding tag that mapBindings used to find the view.
        this.channelContainer.setTag(null);
        this.countText = (TextView) components[2];
        this.countText.setTag(null);
        this.nameText = (TextView) components[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object referenceView, int referenceId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PelteRel.Channels channels = this.channels;
        // Mask 0x3 covers the channels bit and the full-rebind bit, so either one causes all three
        // views to be rewritten.
        long channelsFlags = dirtyFlags & 0x3L;
        java.lang.String channelsName = null;
        int channelContainerVisibility = 0;
        java.lang.String channelsCount;
        if (channelsFlags != 0) {
            if (channels != null) {
                    // read channels.getName()
                    channelsName = channels.getName();
                    // read channels.getCount()
                    channelsCount = channels.getCount();
                } else {
                    channelsCount = null;
                }
            boolean channelsNotNull = channels != null;
            if (channelsFlags != 0) {
                if (channelsNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the row is hidden when there is no channel
            if (!channelsNotNull) {
                // For example, with channels null the name and count stay null and the visibility
                // becomes GONE. With a channel set, the visibility keeps its default of 0, which
                // is View.VISIBLE.
                channelContainerVisibility = View.GONE;
            }
        } else {
            channelsCount = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.channelContainer.setVisibility(channelContainerVisibility);
            TextViewBindingAdapter.setText(this.nameText, channelsName);
            TextViewBindingAdapter.setText(this.countText, channelsCount);
        }
    }

    @Override
    public void setChannels(PelteRel.Channels channels) {
        this.channels = channels;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 5, the same id setVariable accepts, before it schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable does not belong to this
        // layout.
        if (5 == variableId) {
            setChannels((PelteRel.Channels) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
