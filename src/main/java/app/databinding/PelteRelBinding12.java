/*
 * Holds typed references to the views of one inflated layout and offers two static inflate entry
 * points. The shorter entry point supplies the default DataBindingComponent. A subclass receives
 * the views already located and passes them to the constructor, which stores each in a public
 * final field for callers to use directly. The PelteRel value lives in a protected field that the
 * subclass's setPelteRel writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Abstract binding for a partner packs layout. A subclass passes in the mapped views and
 * implements setPelteRel.
 */
public abstract class PelteRelBinding12 extends ViewDataBinding {

    public final Button actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView validityText;

    @NonNull
    public final TextView offerText;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RecyclerView itemsRecycler;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it. Each view
     * argument is then assigned, in order, to the field of the same name.
     */
    protected PelteRelBinding12(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout detailLayout, @NonNull TextView titleText,
                                    @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView validityText,
                                    @NonNull TextView offerText, @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
                                    @NonNull ImageView logoImage, @NonNull RecyclerView itemsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.validityText = validityText;
        this.offerText = offerText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.logoImage = logoImage;
        this.itemsRecycler = itemsRecycler;
    }

    /**
     * Backing field for setPelteRel. It stays null until a value is set.
     */
    @Nullable
    protected PelteRel mpartnerPacks;

    public abstract void setPelteRel(@Nullable PelteRel pelteRel);


    /**
     * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent(), which is
     * null unless a default component has been set.
     */
    public static PelteRelBinding12 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static PelteRelBinding12 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // The int literal is the layout resource that inflateInternal inflates. The result is cast
        // by inference, so that layout must produce a PelteRelBinding12, or the call fails
        // with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, 2131558621, root, attachToRoot, component);
    }

}
