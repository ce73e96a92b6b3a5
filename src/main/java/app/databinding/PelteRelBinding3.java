/*
 * Holds the views of a large layout: seven buttons, two guidelines, a logo, a banner, a
 * RecyclerView, seventeen text views and an action row. It also keeps three protected models. A
 * subclass constructor passes the views positionally and must implement the three abstract
 * setters. Nothing here reads the models or changes a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.PackVerbiageData;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public abstract class PelteRelBinding3 extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton shareButton;
    public final MaterialButton watchButton;
    public final MaterialButton addToListButton;
    public final MaterialButton rentButton;
    public final MaterialButton buyButton;
    public final MaterialButton cancelButton;
    public final ConstraintLayout containerLayout;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView logoImage;
    public final ShapeableImageView bannerImage;
    public final RecyclerView episodesRecycler;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView durationText;
    public final TextView ratingText;
    public final TextView categoryText;
    public final TextView castText;
    public final TextView directorText;
    public final TextView yearText;
    public final TextView languageText;
    public final TextView synopsisText;
    public final TextView offerText;
    public final TextView validityText;
    public final TextView footerText;
    public final TextView ctaText;
    public final TextView noteText;
    public final TextView helpText;
    public final LinearLayout actionsLayout;
    /**
     * The three models start null, and only the abstract setters below are declared for changing
     * them. What a change does to the views is decided by the subclass.
     */
    protected PelteRel.RegionalAppInfo regionalAppInfo;
    protected PelteRel pelteRel;
    protected PackVerbiageData packVerbiageData;
    /**
     * The mapping is positional. The seven buttons go to primaryButton through cancelButton and
     * the seventeen TextView parameters to titleText through helpText, in declaration order.
     * Swapping two arguments of the same type compiles but binds the wrong view.
     */
    protected PelteRelBinding3(Object bindingComponent, View view, int localFieldCount, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialButton materialButton6, MaterialButton materialButton7, ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, ImageView imageView, ShapeableImageView shapeableImageView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, LinearLayout linearLayout) {
        super(bindingComponent, view, localFieldCount);
        this.primaryButton = materialButton;
        this.shareButton = materialButton2;
        this.watchButton = materialButton3;
        this.addToListButton = materialButton4;
        this.rentButton = materialButton5;
        this.buyButton = materialButton6;
        this.cancelButton = materialButton7;
        this.containerLayout = constraintLayout;
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.logoImage = imageView;
        this.bannerImage = shapeableImageView;
        this.episodesRecycler = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.durationText = textView4;
        this.ratingText = textView5;
        this.categoryText = textView6;
        this.castText = textView7;
        this.directorText = textView8;
        this.yearText = textView9;
        this.languageText = textView10;
        this.synopsisText = textView11;
        this.offerText = textView12;
        this.validityText = textView13;
        this.footerText = textView14;
        this.ctaText = textView15;
        this.noteText = textView16;
        this.helpText = textView17;
        this.actionsLayout = linearLayout;
    }

    /**
     * Each setter is implemented by the concrete binding and targets one of the three protected
     * model fields: pelteRel, packVerbiageData and regionalAppInfo.
     */
    public abstract void setPelteRel(PelteRel pelteRel);

    /**
     * Abstract, so each concrete subclass decides how packVerbiageData is stored and which views
     * it updates.
     */
    public abstract void setPackVerbiageData(PackVerbiageData packVerbiageData);
    /**
     * Takes the nested RegionalAppInfo type of PelteRel, the same type as the regionalAppInfo
     * field.
     */
    public abstract void setRegionalAppInfo(PelteRel.RegionalAppInfo regionalAppInfo);
}
