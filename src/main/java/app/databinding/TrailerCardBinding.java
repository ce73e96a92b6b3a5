/*
 * Abstract binding for a trailer card that exposes a divider, card, thumbnail, root layout, title
 * and TrailerView. Its two inflate overloads both end in ViewDataBinding.inflateInternal with one
 * fixed layout resource, and the shorter overload uses DataBindingUtil's default component. The
 * result is cast to this type, so the layout must produce a TrailerCardBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.ui.features.details.trailer.TrailerView;

public abstract class TrailerCardBinding extends ViewDataBinding {

    public final View divider;
    public final MaterialCardView card;
    public final ImageView thumbnail;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TrailerView trailerView;

    protected TrailerCardBinding(Object dataBindingComponent, View root, int localFieldCount
            , ConstraintLayout root1, View divider, MaterialCardView card, ImageView thumbnail
            , TrailerView trailerView, TextView titleText
    ) {
        super(dataBindingComponent, root, localFieldCount);
        // The public root field takes root1, the ConstraintLayout, rather than the View passed to
        // super.
        this.root = root1;
        this.divider = divider;
        this.card = card;
        this.thumbnail = thumbnail;
        this.trailerView = trailerView;
        this.titleText = titleText;
    }

    public static TrailerCardBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TrailerCardBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object dataBindingComponent
    ) {
        // attachToRoot decides whether the inflated view is added to the ViewGroup root, which may
        // be null when not attaching.
        return (TrailerCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558812
                , root, attachToRoot, dataBindingComponent);
    }
}
