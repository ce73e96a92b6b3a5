/*
 * Exposes seven views of one layout: a button, a root ConstraintLayout, two poster images, a
 * badge, an overlay and a title. It also declares one ContentItem variable. The static inflate
 * methods create the concrete binding from a layout resource. Callers then supply the item through
 * setContentItem, which a subclass implements.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentActionBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final ShapeableImageView posterShape;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ImageView overlay;
    @NonNull
    public final TextView titleText;
    /**
     * Protected storage for the bound item; this class never writes it, and the abstract
     * setContentItem is where a subclass receives the item.
     */
    protected ContentItem mContentItem;

    protected ContentActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , ConstraintLayout rootLayout
        , ImageView poster
        , ShapeableImageView posterShape
        , ImageView badge
        , ImageView overlay
        , TextView titleText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.actionButton = actionButton;
            this.rootLayout = rootLayout;
            this.poster = poster;
            this.posterShape = posterShape;
            this.badge = badge;
            this.overlay = overlay;
            this.titleText = titleText;
    }

    @NonNull
    public static ContentActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form takes its binding component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout by its resource id through ViewDataBinding.inflateInternal and casts the
     * result. The root may be null; otherwise attachToRoot decides whether the new view is added
     * to root or only takes its layout parameters from it.
     */
    @NonNull
    public static ContentActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContentActionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558745, root, attachToRoot, bindingComponent);
    }
    public abstract void setContentItem(@Nullable ContentItem contentItem);

}
