/*
 * Declares the binding for a PelteRel screen. It holds final references to three buttons with
 * matching groups, four guidelines, a page indicator, an image, three text views and three nested
 * bindings for included layouts. It also holds three nullable variables. The setters for the
 * PelteRel and for the premium and trial flags are abstract, so a subclass decides how each value
 * is stored and which views it changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public abstract class PelteRelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TitleCardBinding toolbarBinding;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final MaterialButton tertiaryButton;
    /**
     * Each Group applies its visibility to every view it references, so one call shows or hides
     * all of them.
     */
    @NonNull
    public final Group primaryGroup;
    @NonNull
    public final Group secondaryGroup;
    @NonNull
    public final Group tertiaryGroup;
    /**
     * Guidelines are fixed positions that other views are constrained to; they have no content of
     * their own.
     */
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final ImageView imageView;
    /**
     * bottomBarBinding and headerLayoutBinding are nested bindings of included layouts, as is
     * toolbarBinding above.
     */
    @NonNull
    public final PelteRelBinding15 bottomBarBinding;
    @NonNull
    public final PelteRelBinding17 headerLayoutBinding;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    protected PelteRel mPelteRel;
    /**
     * These are boxed Booleans, so a subclass sees three states: true, false and not yet set
     * (null).
     */
    @Nullable
    protected Boolean mIsPremium;
    @Nullable
    protected Boolean mIsTrial;

    /**
     * Forwards only the first three arguments to ViewDataBinding and stores each of the remaining
     * nineteen in the field of the same name.
     */
    protected PelteRelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TitleCardBinding toolbarBinding
            , Barrier barrier
            , MaterialButton primaryButton
            , MaterialButton secondaryButton
            , MaterialButton tertiaryButton
            , Group primaryGroup
            , Group secondaryGroup
            , Group tertiaryGroup
            , Guideline topGuideline
            , Guideline startGuideline
            , Guideline endGuideline
            , Guideline bottomGuideline
            , PageIndicatorView pageIndicator
            , ImageView imageView
            , PelteRelBinding15 bottomBarBinding
            , PelteRelBinding17 headerLayoutBinding
            , TextView footerText
            , TextView subtitleText
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.barrier = barrier;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.tertiaryGroup = tertiaryGroup;
        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.pageIndicator = pageIndicator;
        this.imageView = imageView;
        this.bottomBarBinding = bottomBarBinding;
        this.headerLayoutBinding = headerLayoutBinding;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Implementations receive null as well as true or false, as they do for setIsTrial.
     */
    public abstract void setIsPremium(@Nullable Boolean IsPremium);

    /**
     * This is the only declared way to supply the PelteRel model; how it is stored is left to the
     * implementation.
     */
    public abstract void setPelteRel(@Nullable PelteRel PelteRel);


    public abstract void setIsTrial(@Nullable Boolean IsTrial);

}
