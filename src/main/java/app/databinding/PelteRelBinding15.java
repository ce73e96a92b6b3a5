/*
 * Abstract binding for a card layout that holds eleven non-null views, among them a RecyclerView,
 * an action button and seven text views, plus a PelteRel variable. A subclass passes the views
 * through the protected constructor and implements setPelteRel. This class only stores the
 * references and declares the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomMaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public abstract class PelteRelBinding15 extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final CustomMaterialCardView packCard;
    @NonNull
    public final RecyclerView packRecycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView validityText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView detailsText;
    /**
     * Null until setPelteRel is called.
     */
    protected PelteRel pelteRel;

    /**
     * Views are stored in parameter order with no checks. Seven arguments are TextViews, so a
     * subclass that swaps two of them still compiles but binds text to the wrong view.
     */
    protected PelteRelBinding15(Object _bindingComponent, View _root, int _localFieldCount,
                                    Barrier barrier, MaterialButton actionButton, CustomMaterialCardView packCard,
                                    RecyclerView packRecycler, TextView titleText, TextView subtitleText,
                                    TextView priceText, TextView descriptionText, TextView validityText,
                                    TextView footerText, TextView detailsText) {
        // _localFieldCount goes to ViewDataBinding unchanged and bounds the fields a subclass can
        // observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.actionButton = actionButton;
        this.packCard = packCard;
        this.packRecycler = packRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.validityText = validityText;
        this.footerText = footerText;
        this.detailsText = detailsText;
    }

    public abstract void setPelteRel(@Nullable PelteRel pelteRel);
}
