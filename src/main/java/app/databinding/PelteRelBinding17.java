/*
 * Abstract data binding base for a pack card laid out around a Barrier. The card has an action
 * button, a brand image, two CustomMaterialCardView containers, a pack list and a partner list,
 * and many text views for price, duration, expiry, title and disclaimer details. A generated
 * subclass passes the inflated views to the protected constructor, which keeps them as public
 * final fields. The abstract setter defines the one bound value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomMaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Base for a partner pack card with two lists and a set of text fields. The only bound variable is
 * mPelteRel.
 */
public abstract class PelteRelBinding17 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ImageView brandImage;
    public final CustomMaterialCardView cardView;
    public final TextView contentInfo;
    public final TextView contentType;
    public final TextView disclaimerInfo;
    public final TextView duration;
    public final TextView expiryText;
    /**
     * Nothing in this class assigns the field, so it stays null until a subclass sets it.
     */
    protected PelteRel mPelteRel;
    public final Barrier packBarrier;
    public final RecyclerView packList;
    public final RecyclerView partnerList;
    public final TextView price;
    public final CustomMaterialCardView shapeableImageView;
    public final TextView subTitle;
    public final TextView subscription;
    public final TextView textView;
    public final TextView title;

    /**
     * Ten TextView parameters share one type, and two parameters are CustomMaterialCardView, so
     * callers must keep exactly this order; a swap compiles but points fields at the wrong views.
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected PelteRelBinding17(Object _bindingComponent, View _root, int _localFieldCount, Barrier packBarrier, MaterialButton actionButton, CustomMaterialCardView shapeableImageView, CustomMaterialCardView cardView, ImageView brandImage, RecyclerView packList, RecyclerView partnerList, TextView subscription, TextView expiryText, TextView price, TextView textView, TextView duration, TextView title, TextView subTitle, TextView contentInfo, TextView contentType, TextView disclaimerInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packBarrier = packBarrier;
        this.actionButton = actionButton;
        this.shapeableImageView = shapeableImageView;
        this.cardView = cardView;
        this.brandImage = brandImage;
        this.packList = packList;
        this.partnerList = partnerList;
        this.subscription = subscription;
        this.expiryText = expiryText;
        this.price = price;
        this.textView = textView;
        this.duration = duration;
        this.title = title;
        this.subTitle = subTitle;
        this.contentInfo = contentInfo;
        this.contentType = contentType;
        this.disclaimerInfo = disclaimerInfo;
    }

    /**
     * Subclasses store the value in mPelteRel; null may be passed.
     */
    public abstract void setPelteRel(PelteRel pelteRel);
}
