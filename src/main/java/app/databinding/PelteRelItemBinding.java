/*
 * Creates partner-pack list item bindings through two static inflate() methods. They hand a fixed
 * layout resource to the data binding library, which constructs the concrete subclass for that
 * layout, and the result is returned typed as this class. Each view is a final field fixed at
 * construction. Callers update the item by passing a pack model to setPelteRel().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Abstract binding for a partner-pack list item. A subclass supplies the views and implements
 * setPelteRel.
 */
public abstract class PelteRelItemBinding extends  androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialCardView packCard;
    @NonNull
    public final ConstraintLayout packLayout;
    /**
     * This is a ConstraintLayout Group, so changing its visibility shows or hides every view it
     * references at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group detailsGroup;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView packIcon;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView appList;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final MaterialRadioButton selectRadio;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView validityText;

    /**
     * Written by the subclass's setPelteRel and read from there when binding.
     */
    protected PelteRel mPelteRel;

    /**
     * Twenty-one views arrive in a fixed order that differs from the field declaration order. The
     * eleven TextViews share one type, so a swapped argument still compiles but binds the wrong
     * view.
     */
    protected PelteRelItemBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView packCard
        , ConstraintLayout packLayout
        , androidx.constraintlayout.widget.Group detailsGroup
        , Guideline startGuideline
        , Guideline endGuideline
        , ImageView packIcon
        , ImageView checkIcon
        , LinearLayout footerLayout
        , MaterialRadioButton selectRadio
        , RecyclerView appList
        , TextView titleText
        , TextView priceText
        , TextView durationText
        , TextView descriptionText
        , TextView validityText
        , TextView amountText
        , TextView footerText
        , TextView headerText
        , TextView infoText
        , TextView subtitleText
        , TextView actionText
        ) {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
        // table with it.
        super(bindingComponent, root, localFieldCount);
        this.packCard = packCard;
        this.packLayout = packLayout;
        this.detailsGroup = detailsGroup;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.packIcon = packIcon;
        this.checkIcon = checkIcon;
        this.footerLayout = footerLayout;
        this.selectRadio = selectRadio;
        this.appList = appList;
        this.titleText = titleText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.descriptionText = descriptionText;
        this.validityText = validityText;
        this.amountText = amountText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.infoText = infoText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * Abstract, so each concrete layout binding decides how the pack model reaches its views.
     */
    public abstract void setPelteRel(PelteRel pelteRel);

    @NonNull
    public static PelteRelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument overload lets a
        // caller pass its own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PelteRelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal() inflates the layout and builds its binding. The cast holds only if
        // that layout's binding class extends this one. With attachToRoot false, root only
        // supplies layout parameters.
        return ((PelteRelItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558677, root, attachToRoot, component));
    }
}
