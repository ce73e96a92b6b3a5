/*
 * Abstract binding for a content row made of a LinearLayout container, an image and a title, bound
 * to a ContentItem variable. A subclass passes the views through the constructor and implements
 * setContentItem. The two static inflate overloads build the binding from its layout, and the
 * shorter one uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemBinding11 extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    /**
     * Starts null; only subclass code assigns it.
     */
    protected ContentItem contentItem;

    protected ContentItemBinding11(Object _bindingComponent, View _root, int _localFieldCount
                                   , LinearLayout container
                                   , ImageView imageView
                                   , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public abstract void setContentItem(@Nullable ContentItem contentItem);

    @NonNull
    public static ContentItemBinding11 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentItemBinding11 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, with attachToRoot false a non-null root still supplies
        // layout params for the inflated view, but the view is not added to root.
        return (ContentItemBinding11) ViewDataBinding.inflateInternal(inflater, 2131558736, root, attachToRoot, component);
    }
}
