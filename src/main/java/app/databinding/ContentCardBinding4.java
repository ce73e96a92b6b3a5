/*
 * Typed binding for a content card layout. It holds the card's group, its poster, logo, background
 * and overlay images, and four text lines, and it inflates the layout through the data binding
 * library. Two variables feed it: the content item to display, and an item click handler stored as
 * viewModel. Concrete subclasses implement the setters and apply the values during rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import listeners.ItemClickHandler;

public abstract class ContentCardBinding4 extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ShapeableImageView posterImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ShapeableImageView overlayImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;
    @Nullable
    protected ContentItem contentItem;
    /**
     * Click handler for the card, kept under the name viewModel.
     */
    @Nullable
    protected ItemClickHandler viewModel;

    protected ContentCardBinding4(Object bindingComponent, View root, int localFieldCount
            , @NonNull Group contentGroup
            , ShapeableImageView posterImage
            , ImageView logoImage
            , ImageView backgroundImage
            , ShapeableImageView overlayImage
            , TextView titleText
            , TextView subtitleText
            , TextView detailText
            , TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentGroup = contentGroup;
        this.posterImage = posterImage;
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
        this.overlayImage = overlayImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @NonNull
    public static ContentCardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentCardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // No cast appears here, so the generic return type of inflateInternal is inferred as this
        // class.
        return inflateInternal(inflater, 2131558828, root, attachToRoot, bindingComponent);
    }

    public abstract void setContentItem(@Nullable ContentItem contentItem);

    public abstract void setViewModel(@Nullable ItemClickHandler viewModel);

}
