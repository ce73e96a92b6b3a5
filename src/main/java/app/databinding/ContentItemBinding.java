/*
 * Abstract binding for a content tile. It has poster and thumbnail images, a Lottie loader, badge
 * and lock icons, duration and rating texts, and action and close buttons. Callers inflate it
 * through the static methods, then supply a ContentItem and a title through the abstract setters,
 * which a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ShapeableImageView posterImage;
    public final TextView ratingText;
    public final ImageButton closeButton;
    public final ConstraintLayout contentLayout;
    public final Guideline guideline;
    public final View dividerTop;
    public final ImageView lockIcon;
    public final LottieAnimationView loader;
    public final ShapeableImageView thumbImage;
    public final TextView durationText;
    public final View dividerBottom;
    public final ImageView badgeIcon;
    /**
     * Both this and title are null until a setter implementation assigns them.
     */
    protected ContentItem contentItem;
    protected String title;

    /**
     * The parameter order differs from the field order: closeButton comes first and ratingText
     * last. A subclass has to pass views in exactly this sequence for each field to get the right
     * view.
     */
    protected ContentItemBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, MaterialButton actionButton, ConstraintLayout contentLayout, Guideline guideline, View dividerTop, View dividerBottom, ShapeableImageView posterImage, ImageView badgeIcon, ImageView lockIcon, ShapeableImageView thumbImage, LottieAnimationView loader, TextView durationText, TextView ratingText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.posterImage = posterImage;
        this.badgeIcon = badgeIcon;
        this.lockIcon = lockIcon;
        this.thumbImage = thumbImage;
        this.loader = loader;
        this.durationText = durationText;
        this.ratingText = ratingText;
    }

    /**
     * Takes the item to bind. How it maps onto the views is decided by the subclass.
     */
    public abstract void setContentItem(ContentItem itm);

    public abstract void setTitle(String t);

    public static ContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the inflated binding. The cast throws ClassCastException if the layout under this
        // id is bound to any other type.
        return (ContentItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558748, root, attachToRoot, component);
    }
}
