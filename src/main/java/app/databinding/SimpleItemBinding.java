/*
 * Abstract binding for a one-line item with a message, left and right icons, a barrier and a
 * divider, plus static inflate factories. Unlike the factories in the other bindings, these take
 * no parent. The layout is always inflated with a null root and is never attached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View divider;

    protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier
            , ImageView leftIcon
            , ImageView rightIcon
            , TextView messageText
            , View divider
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged; the five views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.messageText = messageText;
        this.divider = divider;
    }

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // Following LayoutInflater rules, a null parent means the root element's layout params are
        // not applied to the inflated view, so the container it is later added to sets its size.
        return (SimpleItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558682, null, false, component);
    }
}
