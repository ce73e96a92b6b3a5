/*
 * Exposes the views of a detail layout as public final fields and declares three abstract setters.
 * A subclass keeps their values in the protected fields misSelected, mpartnerPacks and
 * mheaderTitle. The constructor only stores the views it is given. The static inflate pair
 * inflates the layout and returns the binding, and the short form fills in the default
 * DataBindingComponent. Only the card, containers, poster and recyclers are marked @NonNull.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.ClickableRecyclerView;
import com.torlalin.binge.customviews.CustomMaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Abstract binding for a partner packs detail layout with three nullable variables: isSelected,
 * pelteRel and headerTitle.
 */
public abstract class PelteRelDetailBinding extends ViewDataBinding {

    public final Barrier barrier;
    @NonNull
    public final CustomMaterialCardView cardView;
    @NonNull
    public final ClickableRecyclerView channelsRecycler;
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final ClickableRecyclerView packsRecycler;
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView durationText;

    public final TextView footerText;

    /**
     * Passes the local field count to ViewDataBinding to size its observer slots, then assigns the
     * views in argument order.
     */
    protected PelteRelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier, @NonNull CustomMaterialCardView cardView, @NonNull ClickableRecyclerView channelsRecycler,
                                        @NonNull FrameLayout leftContainer, @NonNull ImageView posterImage,
                                        @NonNull FrameLayout rightContainer, @NonNull ClickableRecyclerView packsRecycler,
                                        MaterialButton actionButton, TextView titleText, TextView subtitleText,
                                        TextView priceText, TextView durationText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.cardView = cardView;
        this.channelsRecycler = channelsRecycler;
        this.leftContainer = leftContainer;
        this.posterImage = posterImage;
        this.rightContainer = rightContainer;
        this.packsRecycler = packsRecycler;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.footerText = footerText;
    }

    /**
     * A boxed Boolean, so it has three states: null when never set, true and false. A subclass
     * needing a primitive must decide how null maps.
     */
    @Nullable
    protected Boolean misSelected;

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    /**
     * Starts as null and changes only when a subclass's setPelteRel writes it.
     */
    @Nullable
    protected PelteRel mpartnerPacks;

    public abstract void setPelteRel(@Nullable PelteRel pelteRel);

    @Nullable
    protected String mheaderTitle;

    public abstract void setHeaderTitle(@Nullable String headerTitle);


    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
     * component was set.
     */
    public static PelteRelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static PelteRelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // The int literal is the layout resource inflated. The inferred cast fails with
        // ClassCastException unless that layout produces a PelteRelDetailBinding.
        return ViewDataBinding.inflateInternal(inflater, 2131558784, root, attachToRoot, component);
    }

}
