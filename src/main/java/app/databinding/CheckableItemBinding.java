/*
 * Abstract binding for a selectable content row. It holds final references to two checkboxes, an
 * expandable description, a poster, title and time texts, a progress container and action icons.
 * It also has a protected ContentItem for subclasses to bind. There is no inflate method and no
 * setter, so instances come only from a subclass, and nothing here writes contentItem.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.ExpandableTextView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public final AppCompatCheckBox selectCheckBox;
    public final ConstraintLayout rowLayout;
    public final AppCompatCheckBox favoriteCheckBox;
    public final ExpandableTextView descriptionText;
    public final ImageView posterImage;
    public final TextView titleText;
    public final FrameLayout progressContainer;
    public final ImageView playIcon;
    public final ImageView moreIcon;
    public final TextView timeText;
    public final LinearLayout actionsLayout;
    /**
     * Null until a subclass or same-package code assigns it.
     */
    protected ContentItem contentItem;

    /**
     * Each view is stored once from the bindings the subclass resolved. Parameter order decides
     * which view lands in which field.
     */
    protected CheckableItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox selectCheckBox, ConstraintLayout rowLayout, AppCompatCheckBox favoriteCheckBox, ExpandableTextView descriptionText, ImageView posterImage, TextView titleText, FrameLayout progressContainer, ImageView playIcon, ImageView moreIcon, TextView timeText, LinearLayout actionsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.rowLayout = rowLayout;
        this.favoriteCheckBox = favoriteCheckBox;
        this.descriptionText = descriptionText;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.progressContainer = progressContainer;
        this.playIcon = playIcon;
        this.moreIcon = moreIcon;
        this.timeText = timeText;
        this.actionsLayout = actionsLayout;
    }
}
