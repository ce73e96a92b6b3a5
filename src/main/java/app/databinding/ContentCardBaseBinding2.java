/*
 * Declares the abstract binding for a content card. It holds final references to the card's views
 * and four protected variables, and leaves their setters to a subclass. A subclass maps its
 * layout, casts the views out of the bindings array and passes them to the constructor. Its
 * setters then store into the protected fields and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentCardBaseBinding2 extends  androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView titleText;

    /**
     * A subclass writes and reads these; this class declares them but never touches them.
     */
    protected String mDescription;
    protected ContentItem mItem;
    protected Boolean mSelected;
    protected String mTitle;

    /**
     * The views arrive in a parameter order that differs from the field order. Same-typed
     * arguments, such as the three Guidelines or the two TextViews, must go in the right position,
     * because a swap still compiles but wires the wrong view.
     */
    protected ContentCardBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView thumbnail
        , MaterialButton actionButton
        , MaterialCardView cardView
        , Guideline startGuideline
        , Guideline centerGuideline
        , Guideline endGuideline
        , ImageView badgeIcon
        , ImageView lockIcon
        , ImageView playIcon
        , TextView subtitleText
        , TextView titleText
        ) {
        // localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.startGuideline = startGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.badgeIcon = badgeIcon;
        this.lockIcon = lockIcon;
        this.playIcon = playIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setDescription(@Nullable String Description);

    public abstract void setItem(@Nullable ContentItem Item);

    public abstract void setSelected(@Nullable Boolean Selected);

    public abstract void setTitle(@Nullable String Title);

}
