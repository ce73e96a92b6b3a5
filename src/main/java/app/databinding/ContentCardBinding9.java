/*
 * Abstract binding for a content card layout that pairs nine non-null views with a ContentItem
 * variable. A subclass supplies the views through the protected constructor and implements
 * setContentItem; the protected contentItem field exists to hold that value. The static inflate
 * methods create the binding from its layout through ViewDataBinding.inflateInternal. The shorter
 * overload uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.customviews.RoundedBottomBlurView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentCardBinding9 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RoundedBottomBlurView blurView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ShapeableImageView thumbnailView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView durationText;
    /**
     * Starts null, and nothing in this class assigns it; only subclass code can.
     */
    protected ContentItem contentItem;

    protected ContentCardBinding9(Object _bindingComponent, View _root, int _localFieldCount
                                  , TextView titleText
                                  , ConstraintLayout container
                                  , RoundedBottomBlurView blurView
                                  , TextView subtitleText
                                  , ShapeableImageView imageView
                                  , ImageView iconView
                                  , ShapeableImageView thumbnailView
                                  , TextView timeText
                                  , TextView durationText
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged. The nine views are stored in
        // parameter order without checks. Three TextViews and two ShapeableImageViews share types,
        // so a swapped argument would compile and bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.blurView = blurView;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.iconView = iconView;
        this.thumbnailView = thumbnailView;
        this.timeText = timeText;
        this.durationText = durationText;
    }

    public abstract void setContentItem(@Nullable ContentItem contentItem);

    @NonNull
    public static ContentCardBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which a caller can override by using
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentCardBinding9 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, and the cast throws ClassCastException if the layout's
        // binding does not extend this class.
        return (ContentCardBinding9) ViewDataBinding.inflateInternal(inflater, 2131558810, root, attachToRoot, component);
    }
}
