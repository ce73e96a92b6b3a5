/*
 * Exposes the views of a layout together with three nested bindings, so callers reach the nested
 * layouts' views through includedLayout, pelteRelLayout and upgradePrompt. It declares four
 * variables: a show-packs flag, a PelteRel, a RegionalAppInfo and pack verbiage. Only the flag and
 * the PelteRel have setters here, both abstract and implemented by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.torlalin.binge.data.networking.models.response.PackVerbiageData;
import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Base binding with three nested bindings (includedLayout, pelteRelLayout, upgradePrompt)
 * alongside plain views. Every field is final and set once in the constructor.
 */
public abstract class PelteRelBinding23 extends androidx.databinding.ViewDataBinding {

    /**
     * A nested binding for an included layout; its own views and variables are reached through
     * this field rather than through this class.
     */
    @NonNull
    public final CardDetailBinding includedLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ToggleButton toggleButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final RecyclerView episodesRecycler;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final ImageButton closeButton;
    /**
     * Like includedLayout and upgradePrompt, this is a binding object rather than a view, and it
     * is final, so the nested binding cannot be replaced after construction.
     */
    @NonNull
    public final PelteRelBinding3 pelteRelLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final UpgradePromptBinding upgradePrompt;
    /**
     * Protected backing fields for the layout variables. mRegionalAppInfo and mPackVerbiage have
     * no setter declared in this class, so any values they hold come from a subclass.
     */
    protected Boolean mShowPacks;
    protected PelteRel mPelteRel;
    protected PelteRel.RegionalAppInfo mRegionalAppInfo;
    protected PackVerbiageData mPackVerbiage;

    /**
     * Each argument is stored in the field of the same name, in declaration order, after the base
     * ViewDataBinding receives the component, root and local field count.
     */
    protected PelteRelBinding23(Object _bindingComponent, View _root, int _localFieldCount
        , CardDetailBinding includedLayout
        , TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ToggleButton toggleButton
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , ImageView logoImage
        , TextView captionText
        , RecyclerView episodesRecycler
        , View firstDivider
        , View secondDivider
        , ImageButton closeButton
        , PelteRelBinding3 pelteRelLayout
        , Guideline startGuideline
        , Guideline endGuideline
        , TextView subtitleText
        , TextView priceText
        , TextView durationText
        , TextView ratingText
        , UpgradePromptBinding upgradePrompt
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.includedLayout = includedLayout;
            this.titleText = titleText;
            this.rootLayout = rootLayout;
            this.toggleButton = toggleButton;
            this.containerLayout = containerLayout;
            this.logoImage = logoImage;
            this.captionText = captionText;
            this.episodesRecycler = episodesRecycler;
            this.firstDivider = firstDivider;
            this.secondDivider = secondDivider;
            this.closeButton = closeButton;
            this.pelteRelLayout = pelteRelLayout;
            this.startGuideline = startGuideline;
            this.endGuideline = endGuideline;
            this.subtitleText = subtitleText;
            this.priceText = priceText;
            this.durationText = durationText;
            this.ratingText = ratingText;
            this.upgradePrompt = upgradePrompt;
    }

    public abstract void setShowPacks(@Nullable Boolean showPacks);
    public abstract void setPelteRel(@Nullable PelteRel pelteRel);

}
