/*
 * Declares the abstract binding for the channel-count item layout. It holds a nullable Channels
 * value and leaves setChannels to subclasses. Its static inflate and bind entry points all resolve
 * to R.layout.layout_channel_count with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

/**
 * Base of ChannelItemBinding2: the views the subclasses pass up, in the order they pass them.
 */
public abstract class ChannelItemBinding extends ViewDataBinding {


    /**
     * A subclass's setChannels sets this and getChannels returns it unchanged; it stays null until
     * a value is set.
     */
    @Nullable
    protected com.torlalin.binge.data.networking.models.response.PelteRel.Channels channels;

    protected ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChannels(@Nullable com.torlalin.binge.data.networking.models.response.PelteRel.Channels channels);

    @Nullable
    public com.torlalin.binge.data.networking.models.response.PelteRel.Channels getChannels() {
        return channels;
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the concrete binding generated for this layout, which callers
        // receive as the abstract type.
        return ViewDataBinding.<ChannelItemBinding>inflateInternal(inflater, R.layout.layout_channel_count, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static ChannelItemBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from layout_channel_count.
        return (ChannelItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_channel_count);
    }
}
