/*
 * Defines the abstract base for the subscriber-profile layout binding. It holds one final
 * reference per view and included binding, plus the three bound values: subtitle, profile data and
 * low-balance flag. A subclass passes every view and child binding to the constructor, which
 * stores them. The subclass implements the three setters, which write the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel;

public abstract class SubscriberProfileBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters and read during their binding pass.
     */
    protected String subtitle;
    protected SubscriberProfileListModel.Data profile;
    /**
     * Boxed, so it can be null until setLowBalance is called; getLowBalance returns it unchanged.
     */
    protected Boolean lowWalletBalance;

    public final View divider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final Barrier barrierMiddle;

    /**
     * Both this field and secondInclude are of type BaseTitleBinding; the constructor parameter
     * names decide which included layout each one refers to.
     */
    @NonNull
    public final BaseTitleBinding firstInclude;

    @NonNull
    public final TextInputBinding2 headerInclude;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final InputFieldBinding3 footerInclude;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final BaseTitleBinding secondInclude;

    @NonNull
    public final MaterialButton primaryButton;

    /**
     * The parameter order differs from the field order above, so a subclass must pass each view in
     * this exact order; _localFieldCount sets how many observable fields the base ViewDataBinding
     * tracks.
     */
    protected SubscriberProfileBinding(Object _internalComponent,
                                       View root,
                                       int _localFieldCount,
                                       Barrier barrierTop,
                                       Barrier barrierMiddle,
                                       Barrier barrierBottom,
                                       MaterialButton primaryButton,
                                       ConstraintLayout rootLayout,
                                       TextInputBinding2 headerInclude,
                                       InputFieldBinding3 footerInclude,
                                       ImageView imageView,
                                       NestedScrollView scrollView,
                                       ImageView logoImage,
                                       TextView titleText,
                                       View divider,
                                       TextView subtitleText,
                                       BaseTitleBinding firstInclude,
                                       TextView descriptionText,
                                       BaseTitleBinding secondInclude) {
        // The base class is built before any field is assigned, so views are not available inside
        // that call.
        super(_internalComponent, root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierMiddle = barrierMiddle;
        this.barrierBottom = barrierBottom;
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.firstInclude = firstInclude;
        this.descriptionText = descriptionText;
        this.secondInclude = secondInclude;
    }

    /**
     * Returns the stored value only; a null result means it has not been set.
     */
    public Boolean getLowBalance() {
        return lowWalletBalance;
    }

    /**
     * Implementations store the value in lowWalletBalance and schedule a rebind.
     */
    public abstract void setLowBalance(Boolean lowBalance);

    public abstract void setSubtitle(String subtitle);

    /**
     * Implementations store the value in the protected profile field.
     */
    public abstract void setProfileData(SubscriberProfileListModel.Data profileListModel);
}
