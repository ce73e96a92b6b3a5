/*
 * Abstract binding for a PelteRel detail layout: a card with five action buttons, a packs list, an
 * icon and fourteen text views, aligned by two guidelines and a barrier. The constructor stores
 * the views a subclass maps. A PelteRel and its RegionalAppInfo are kept in protected fields, and
 * the two abstract setters leave their handling to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public abstract class PelteRelBinding7 extends ViewDataBinding {

    /**
     * Five buttons of one type, each a separate public field rather than an array.
     */
    public final MaterialButton actionButtonOne;
    public final MaterialButton actionButtonTwo;
    public final MaterialButton actionButtonThree;
    public final MaterialButton actionButtonFour;
    public final MaterialButton actionButtonFive;
    public final MaterialCardView cardView;
    /**
     * Only stored here; no adapter is set by this class.
     */
    public final RecyclerView packsList;
    public final TextView headerText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView validityText;
    public final TextView discountText;
    public final TextView offerText;
    public final TextView descriptionText;
    public final TextView termsText;
    public final TextView footerText;
    public final TextView amountText;
    public final TextView noteText;
    public final TextView detailText;
    public final ImageView icon;
    /**
     * Stored for access only; this class positions nothing itself.
     */
    public final Barrier barrier;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final View divider;
    /**
     * Null until the subclass stores a value.
     */
    protected PelteRel.RegionalAppInfo regionalAppInfo;
    /**
     * Null until the subclass stores a value; no getter is offered here.
     */
    protected PelteRel pelteRel;

    /**
     * Twenty-six views are passed in a fixed order that differs from the field order. The barrier
     * comes first, and statusText sits between amountText and detailText. The TextViews share one
     * type, so passing them in field order would compile but wire the wrong views.
     */
    protected PelteRelBinding7(Object obj, View view, int i,
                                   Barrier barrier,
                                   MaterialButton actionButtonOne,
                                   MaterialButton actionButtonTwo,
                                   MaterialButton actionButtonThree,
                                   MaterialButton actionButtonFour,
                                   MaterialButton actionButtonFive,
                                   MaterialCardView cardView,
                                   View divider,
                                   Guideline guidelineStart,
                                   Guideline guidelineEnd,
                                   ImageView icon,
                                   RecyclerView packsList,
                                   TextView headerText,
                                   TextView titleText,
                                   TextView subtitleText,
                                   TextView priceText,
                                   TextView validityText,
                                   TextView discountText,
                                   TextView offerText,
                                   TextView descriptionText,
                                   TextView termsText,
                                   TextView footerText,
                                   TextView amountText,
                                   TextView statusText,
                                   TextView detailText,
                                   TextView noteText){
        // Every view field is final, so the views stay fixed for the binding's life.
        super(obj, view, i);
        this.barrier = barrier;
        this.actionButtonOne = actionButtonOne;
        this.actionButtonTwo = actionButtonTwo;
        this.actionButtonThree = actionButtonThree;
        this.actionButtonFour = actionButtonFour;
        this.actionButtonFive = actionButtonFive;
        this.cardView = cardView;
        this.divider = divider;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.icon = icon;
        this.packsList = packsList;
        this.headerText = headerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.validityText = validityText;
        this.discountText = discountText;
        this.offerText = offerText;
        this.descriptionText = descriptionText;
        this.termsText = termsText;
        this.footerText = footerText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.noteText = noteText;
    }

    /**
     * Abstract: how a PelteRel is stored and applied to the views is left to the subclass.
     */
    public abstract void setPelteRel(PelteRel pelteRel);
    /**
     * Abstract like setPelteRel, for the regional app info nested type.
     */
    public abstract void setRegionalAppInfo(PelteRel.RegionalAppInfo regionalAppInfo);
}
