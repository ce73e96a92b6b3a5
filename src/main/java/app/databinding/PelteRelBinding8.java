/*
 * Declares the view fields of the freemium packs layout, one of which is a nested ListRowBinding,
 * plus the PelteRel variable that concrete subclasses bind. A subclass maps the inflated layout
 * and calls the protected constructor with the views in its parameter order, which differs from
 * the field order. getPelteRel reads back whatever setPelteRel stored in mPelteRel. The static
 * inflate and bind methods build or look up the binding through ViewDataBinding, using either the
 * numeric layout id or R.layout.layout_freemium_packs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.R;
import com.torlalin.binge.customviews.ClickableRecyclerView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Base of PartnerPackDetailBinding3: the views the subclasses pass up, in the order they pass them.
 */
public abstract class PelteRelBinding8 extends ViewDataBinding {

    /**
     * Null until a subclass's setPelteRel stores a value; getPelteRel returns it as is.
     */
    protected PelteRel mPelteRel;

    /**
     * Holds the child binding of an included layout rather than a view.
     */
    public final ListRowBinding baseSettings;

    public final androidx.constraintlayout.widget.Guideline bottomGuideline;

    public final ClickableRecyclerView cardRecyclerView;

    public final TextView desTxt;

    public final ClickableRecyclerView detailRecyclerView;

    public final TextView durationText;

    public final com.google.android.material.button.MaterialButton primaryAction;

    public final android.view.View primaryActionSeparator;

    public final ImageView rightImage;

    public final androidx.constraintlayout.widget.Guideline topGuideline;

    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;

    public final LinearLayout detailLayout;

    public final TextView priceText;

    public final TextView promotionalText;

    public final TextView txtActivation;

    public final TextView txtTop;

    public final TextView txtsub;


    /**
     * The arguments after _localFieldCount are assigned by name, so a subclass must pass them in
     * this parameter order, not in the declaration order of the fields above.
     */
    protected PelteRelBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton primaryAction, MaterialCardView firstCard, MaterialCardView secondCard
        , ClickableRecyclerView cardRecyclerView, ListRowBinding baseSettings
        , Guideline bottomGuideline, Guideline topGuideline, View primaryActionSeparator
        , ImageView rightImage, TextView desTxt, LinearLayout detailLayout, ClickableRecyclerView detailRecyclerView
        , TextView durationText, TextView priceText, TextView promotionalText, TextView txtActivation
        , TextView txtTop, TextView txtsub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryAction = primaryAction;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.cardRecyclerView = cardRecyclerView;
        this.baseSettings = baseSettings;
        this.bottomGuideline = bottomGuideline;
        this.topGuideline = topGuideline;
        this.primaryActionSeparator = primaryActionSeparator;
        this.rightImage = rightImage;
        this.desTxt = desTxt;
        this.detailLayout = detailLayout;
        this.detailRecyclerView = detailRecyclerView;
        this.durationText = durationText;
        this.priceText = priceText;
        this.promotionalText = promotionalText;
        this.txtActivation = txtActivation;
        this.txtTop = txtTop;
        this.txtsub = txtsub;
    }

    public static PelteRelBinding8 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload, and through it inflate(inflater), uses the numeric layout id, while the
        // four-argument inflate and bind use R.layout.layout_freemium_packs.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PelteRelBinding8 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if this layout resource inflates to a PelteRelBinding8 subtype;
        // any other binding type throws ClassCastException.
        return (PelteRelBinding8) ViewDataBinding.inflateInternal(inflater, 2131558733, root, attachToRoot, component);
    }


    /**
     * Implementations may keep the value in mPelteRel, the protected field declared here.
     */
    public abstract void setPelteRel(PelteRel pelteRel);

    @Nullable
    public com.torlalin.binge.data.networking.models.response.PelteRel getPelteRel() {
        return mPelteRel;
    }

    @NonNull
    public static PelteRelBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The compiler places the cast to PelteRelBinding8 at this call, so a mismatched binding
        // type throws ClassCastException here.
        return ViewDataBinding.<PelteRelBinding8>inflateInternal(inflater, R.layout.layout_freemium_packs, root, attachToRoot, component);
    }

    @NonNull
    public static PelteRelBinding8 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the three-argument inflate and
        // so the numeric layout id.
        return inflate(inflater, null, false);
    }

    public static PelteRelBinding8 bind(@NonNull View view) {
        // Casts the binding found or created for the view, so the view must come from
        // layout_freemium_packs.
        return (PelteRelBinding8) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_freemium_packs);
    }
}
