/*
 * Abstract binding base for a list item with a title, a poster image, a play icon and a root
 * layout, bound to one nullable ContentItem; the constructor stores the four views and
 * setContentItem is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class SubscriptionItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Nullable so a binding pass can run before an item is set.
     */
    @Nullable
    protected ContentItem contentItem;

    protected SubscriptionItemBinding(Object bindingComponent, View root, int fieldCount, TextView titleText, ImageView posterImage, ImageView playIcon, ConstraintLayout rootLayout) {
        super(bindingComponent, root, fieldCount);
        this.titleText = titleText;
        this.posterImage = posterImage;
        this.playIcon = playIcon;
        this.rootLayout = rootLayout;
    }

    public abstract void setContentItem(@Nullable ContentItem contentItem);
}
