/*
 * Holds typed references to the seventeen views of R.layout.layout_selected_pack_card_with_combo
 * and an optional PelteRel. The views are a Barrier, a MaterialButton, two
 * CustomMaterialCardViews, an ImageView, two RecyclerViews and ten TextViews. A caller obtains the
 * binding through inflate or bind, then passes a PelteRel to setPelteRel, which the concrete
 * subclass implements. getPelteRel returns the field that setter is expected to fill. The
 * constructor copies each view argument into its own final field and does nothing else.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

/**
 * Base of PelteRelBinding18: the views the subclasses pass up, in the order they pass them.
 */
public abstract class SelectedPackComboCardBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Barrier positions itself from the edges of the views it references, so
     * moving those views moves it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier1;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.torlalin.binge.customviews.CustomMaterialCardView customMaterialCardView1;
    /**
     * Despite the name, this field is a CustomMaterialCardView, not a text view.
     */
    @NonNull
    public final com.torlalin.binge.customviews.CustomMaterialCardView benefitText;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView validityText;
    @NonNull
    public final android.widget.TextView priceText;
    /**
     * Despite the name, this field is a TextView.
     */
    @NonNull
    public final android.widget.TextView secondCard;
    @NonNull
    public final android.widget.TextView offerText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView buttonText;

    /**
     * Null until the subclass setter stores a PelteRel, and getPelteRel returns exactly this
     * field.
     */
    @Nullable
    protected com.torlalin.binge.data.networking.models.response.PelteRel pelteRel;

    /**
     * The fields are assigned in a different order from the parameters, but each field takes the
     * parameter of its own name, so the parameter order is what a subclass must match.
     */
    protected SelectedPackComboCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier1, com.google.android.material.button.MaterialButton actionButton, com.torlalin.binge.customviews.CustomMaterialCardView customMaterialCardView1, com.torlalin.binge.customviews.CustomMaterialCardView benefitText, android.widget.ImageView logoImage, androidx.recyclerview.widget.RecyclerView recyclerView1, androidx.recyclerview.widget.RecyclerView recyclerView2, android.widget.TextView footerText, android.widget.TextView textView1, android.widget.TextView validityText, android.widget.TextView priceText, android.widget.TextView secondCard, android.widget.TextView offerText, android.widget.TextView titleText, android.widget.TextView textView2, android.widget.TextView descriptionText, android.widget.TextView buttonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier1 = barrier1;
        this.validityText = validityText;
        this.customMaterialCardView1 = customMaterialCardView1;
        this.benefitText = benefitText;
        this.offerText = offerText;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.footerText = footerText;
        this.textView1 = textView1;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.secondCard = secondCard;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.textView2 = textView2;
        this.descriptionText = descriptionText;
        this.buttonText = buttonText;
    }

    /**
     * The only entry point this class offers for the model; until it is called, getPelteRel
     * returns null.
     */
    public abstract void setPelteRel(@Nullable com.torlalin.binge.data.networking.models.response.PelteRel pelteRel);

    @Nullable
    public com.torlalin.binge.data.networking.models.response.PelteRel getPelteRel() {
        return pelteRel;
    }

    @NonNull
    public static SelectedPackComboCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectedPackComboCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this call, so the layout is fixed as
        // R.layout.layout_selected_pack_card_with_combo.
        return ViewDataBinding.<SelectedPackComboCardBinding>inflateInternal(inflater, R.layout.layout_selected_pack_card_with_combo, root, attachToRoot, component);
    }

    @NonNull
    public static SelectedPackComboCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is returned detached, with no parent, and the caller must attach the root view.
        return inflate(inflater, null, false);
    }

    public static SelectedPackComboCardBinding bind(@NonNull View view) {
        // Wraps views already inflated from this layout, using the default component, and casts
        // the result.
        return (SelectedPackComboCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_selected_pack_card_with_combo);
    }
}
