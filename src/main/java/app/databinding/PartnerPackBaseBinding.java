/*
 * Declares the abstract binding for a partner pack view. It holds final references to the views,
 * including two included CheckBoxItemBinding7 layouts, plus a protected pack model that a
 * subclass's setPelteRel() writes. The subclass supplies every view through the constructor and
 * implements the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public abstract class PartnerPackBaseBinding extends  androidx.databinding.ViewDataBinding {

    @NonNull
    public final CheckBoxItemBinding7 footerBinding;
    @NonNull
    public final CheckBoxItemBinding7 headerBinding;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * This class declares the field but never reads or writes it.
     */
    protected PelteRel mPelteRel;

    /**
     * headerBinding and footerBinding are whole included bindings, not plain views. The parameter
     * order differs from the field order, so same-typed arguments must go in the right position.
     */
    protected PartnerPackBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBoxItemBinding7 headerBinding
        , CheckBoxItemBinding7 footerBinding
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
        , Guideline startGuideline
        , Guideline endGuideline
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , ImageView iconView
        ) {
        // localFieldCount sizes the base class's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.iconView = iconView;
    }

    public abstract void setPelteRel(PelteRel pelteRel);

}
