/*
 * Abstract base for a card layout's binding: it holds final references to nine views of the card
 * and two nullable variables, a content item and a favourite flag, which a concrete subclass turns
 * into view state. Callers create it through the static inflate methods, which inflate one fixed
 * layout resource and cast the result, then hand data in through setContentItem.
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
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentCardBinding13 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ShapeableImageView posterImage;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ShapeableImageView thumbnailImage;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView genreText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final View overlayView;

    /**
     * Boxed Boolean, so null (not yet bound) stays distinct from false.
     */
    @Nullable
    protected Boolean isFavorite;

    @Nullable
    protected ContentItem contentItem;

    protected ContentCardBinding13(Object bindingComponent, View root, int fieldCount, ConstraintLayout rootLayout, TextView titleText, ShapeableImageView posterImage, ImageView playIcon, ShapeableImageView thumbnailImage, TextView durationText, TextView genreText, TextView ratingText, View overlayView) {
        super(bindingComponent, root, fieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.posterImage = posterImage;
        this.playIcon = playIcon;
        this.thumbnailImage = thumbnailImage;
        this.durationText = durationText;
        this.genreText = genreText;
        this.ratingText = ratingText;
        this.overlayView = overlayView;
    }

    /**
     * Uses the default binding component held by DataBindingUtil; with attachToParent false the
     * parent only supplies layout params and the view is not added to it.
     */
    @NonNull
    public static ContentCardBinding13 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentCardBinding13 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by its resource id and returns the binding generated
        // for it; the cast holds only while that layout is bound to this class or a subclass of
        // it.
        return (ContentCardBinding13) ViewDataBinding.inflateInternal(inflater, 2131558795, parent, attachToParent, bindingComponent);
    }

    /**
     * Accepts null, so a caller can clear the item the card shows.
     */
    public abstract void setContentItem(@Nullable ContentItem item);
}
