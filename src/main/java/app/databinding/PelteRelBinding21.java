/*
 * Abstract binding base for a layout with an action button, a list, text and image views and an
 * included child binding exposed as headerBinding, carrying two variables: a PelteRel model and a
 * header title string. The constructor keeps the view and child references; subclasses implement
 * the two setters, which is where the variables reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public abstract class PelteRelBinding21 extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final Guideline topGuide;

    @NonNull
    public final Guideline bottomGuide;

    /**
     * A nested binding object, not a view; it rebinds through its own ViewDataBinding cycle.
     */
    @NonNull
    public final ProRatedBinding headerBinding;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final RecyclerView packsList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView validityText;

    @NonNull
    public final ImageView closeIcon;

    @Nullable
    protected PelteRel pelteRel;

    /**
     * Kept apart from the model so the header text can change without replacing the PelteRel.
     */
    @Nullable
    protected String headerTitle;

    protected PelteRelBinding21(Object bindingComponent, View root, int fieldCount, MaterialButton actionButton, Guideline topGuide, Guideline bottomGuide, ProRatedBinding headerBinding, ImageView backgroundImage, RecyclerView packsList, TextView titleText, TextView subtitleText, TextView priceText, TextView validityText, ImageView closeIcon) {
        super(bindingComponent, root, fieldCount);
        this.actionButton = actionButton;
        this.topGuide = topGuide;
        this.bottomGuide = bottomGuide;
        this.headerBinding = headerBinding;
        this.backgroundImage = backgroundImage;
        this.packsList = packsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.validityText = validityText;
        this.closeIcon = closeIcon;
    }

    public abstract void setPelteRel(@Nullable PelteRel pelteRel);

    public abstract void setHeaderTitle(@Nullable String headerTitle);
}
