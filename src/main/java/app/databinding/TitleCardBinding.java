/*
 * Abstract binding for a card layout with a barrier, card, container, image and four text views,
 * plus a nullable Boolean enabled flag whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.CustomMaterialCardView;

public abstract class TitleCardBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final CustomMaterialCardView cardView;
    public final ConstraintLayout container;
    public final ImageView image;
    public final TextView actionText;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * A Boolean, so it can be null as well as true or false; this class never reads it.
     */
    protected Boolean enabled;

    /**
     * The text views come in the order title, subtitle, description, action, unlike the field
     * declarations. All four are TextView, so a subclass passing them in another order still
     * compiles but fills the wrong fields.
     */
    protected TitleCardBinding(Object dataBindingComponent, View root, int localFieldCount
            , Barrier barrier, CustomMaterialCardView cardView, ConstraintLayout container, ImageView image
            , TextView titleText, TextView subtitleText, TextView descriptionText, TextView actionText
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.cardView = cardView;
        this.container = container;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }

    public abstract void setEnabled(Boolean enabled);
}
