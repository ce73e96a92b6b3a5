/*
 * Holds the views of a layout built from a barrier, two buttons, a card, a list and several text
 * views. Finding the views happens outside this type: the subclass passes them in parameter order,
 * and the constructor copies each one into a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomMaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Abstract binding for the partner packs layout. It keeps the view references and one PelteRel
 * variable; the concrete subclass binds them.
 */
public abstract class PelteRelBinding13 extends ViewDataBinding {

    public final Barrier barrier;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final CustomMaterialCardView cardView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView priceView;
    public final TextView footerView;
    /**
     * Nullable. setPelteRel is the declared way to supply it.
     */
    protected PelteRel pelteRel;

    protected PelteRelBinding13(Object component, View view, int localFieldCount,
                                    Barrier barrier,
                                    MaterialButton primaryButton,
                                    MaterialButton secondaryButton,
                                    CustomMaterialCardView cardView,
                                    RecyclerView recyclerView,
                                    TextView titleView,
                                    TextView subtitleView,
                                    TextView descriptionView,
                                    TextView priceView,
                                    TextView footerView) {
        // localFieldCount is passed through to ViewDataBinding, which sizes the slots for objects
        // the subclass observes.
        super(component, view, localFieldCount);
        // Each view is assigned exactly once, before any binding can run.
        this.barrier = barrier;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
        this.footerView = footerView;
    }

    /**
     * The subclass implements this setter and decides how a null value is shown.
     */
    public abstract void setPelteRel(@Nullable PelteRel pelteRel);

}
