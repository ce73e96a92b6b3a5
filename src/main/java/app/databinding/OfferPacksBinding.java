/*
 * Holds the views of an offer pack item: a barrier, an icon, a layout and two text views, stored
 * in order by the constructor. The protected offerPacks model is not assigned here and stays null
 * until a subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.OfferEligiblePacks;

public abstract class OfferPacksBinding extends ViewDataBinding {
    public final Barrier contentBarrier;
    public final ImageView offerIcon;
    public final ConstraintLayout packLayout;
    public final TextView titleText;
    public final TextView descriptionText;
    protected OfferEligiblePacks offerPacks;

    /**
     * The first TextView becomes titleText and the second descriptionText, so a subclass must pass
     * them in that order.
     */
    protected OfferPacksBinding(Object bindingComponent, View view, int localFieldCount, Barrier barrier, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.contentBarrier = barrier;
        this.offerIcon = imageView;
        this.packLayout = constraintLayout;
        this.titleText = textView;
        this.descriptionText = textView2;
    }
}
