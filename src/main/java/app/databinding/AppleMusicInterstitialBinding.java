/*
 * Holds typed references to every view of an interstitial screen layout, plus the text-content
 * object that screen shows. A concrete subclass looks the views up and passes them to the
 * constructor, which stores each one in a public final field that callers use directly.
 * setVerbiages is abstract, so the subclass decides how the content object is stored and pushed
 * into the text views. The protected verbiages field is the slot that subclass can read while
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.AppleMusicInterstitialScreenVerbiages;

/**
 * Binding for the Apple Music interstitial layout.
 */
public abstract class AppleMusicInterstitialBinding extends ViewDataBinding {

    public final Guideline startGuideline;
    public final ImageView heroImage;
    public final View overlayView;
    public final NestedScrollView contentScroll;
    public final ImageView logoImage;
    public final TextView headerText;
    public final Guideline topGuideline;
    public final TextView titleText;
    public final ImageButton closeButton;
    public final NestedScrollView footerScroll;
    public final ConstraintLayout rootLayout;
    public final TextView footerText;
    public final View dividerView;
    public final Guideline innerGuideline;
    public final TextView subtitleText;
    public final MaterialButton secondaryButton;
    public final Guideline centerGuideline;
    public final TextView bodyText;
    public final Guideline endGuideline;
    public final MaterialButton primaryButton;
    public final LinearLayout headerLayout;
    public final Guideline bottomGuideline;

    /**
     * A subclass must pass views in this parameter order, which differs from the field declaration
     * order. Swapping two arguments of the same type, such as two of the six Guidelines, the two
     * MaterialButtons or the two NestedScrollViews, still compiles but wires the wrong view into a
     * field.
     */
    protected AppleMusicInterstitialBinding(Object bindingComponent, View rootView,
            int sdk, ImageView heroImage, MaterialButton primaryButton,
            MaterialButton secondaryButton, TextView titleText,
            Guideline startGuideline, Guideline topGuideline, Guideline bottomGuideline,
            Guideline centerGuideline, Guideline endGuideline, Guideline innerGuideline,
            TextView subtitleText, ImageButton closeButton, ImageView logoImage,
            NestedScrollView contentScroll, NestedScrollView footerScroll, View dividerView,
            ConstraintLayout rootLayout, View overlayView, LinearLayout headerLayout,
            TextView headerText, TextView bodyText, TextView footerText) {
        // The binding component, root view and sdk int go to ViewDataBinding before any field is
        // set; the view fields are final, so this constructor is their one assignment.
        super(bindingComponent, rootView, sdk);
        this.heroImage = heroImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.innerGuideline = innerGuideline;
        this.subtitleText = subtitleText;
        this.closeButton = closeButton;
        this.logoImage = logoImage;
        this.contentScroll = contentScroll;
        this.footerScroll = footerScroll;
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.overlayView = overlayView;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    /**
     * Nothing in this class assigns it, so Java leaves it null until a setter or same-package code
     * does; code reading it while binding has to handle null.
     */
    protected AppleMusicInterstitialScreenVerbiages verbiages;

    /**
     * Abstract, so the concrete binding owns both where the value is stored and which views it
     * updates.
     */
    public abstract void setVerbiages(AppleMusicInterstitialScreenVerbiages verbiages);

}
