/*
 * Holds typed references to an onboarding layout's action button, page indicator, guidelines,
 * list, banner image and two texts, plus a protected LoginViewModel field. The constructor stores
 * each view once in a public final field for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics13.LoginViewModel;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;

/**
 * Binding for the onboarding layout.
 */
public abstract class OnboardingBinding2 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final PageIndicatorView pageIndicator;
    public final Guideline endGuideline;
    public final Guideline startGuideline;
    public final RecyclerView itemsList;
    public final ImageView bannerImage;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Start and end guidelines are adjacent Guideline parameters, as are the two TextViews;
     * swapping either pair compiles but stores the wrong view.
     */
    protected OnboardingBinding2(Object bindingComponent, View rootView, int sdk,
            MaterialButton actionButton, Guideline startGuideline, Guideline endGuideline,
            ImageView bannerImage, PageIndicatorView pageIndicator, RecyclerView itemsList,
            TextView titleText, TextView subtitleText) {

        super(bindingComponent, rootView, sdk);
        this.actionButton = actionButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.bannerImage = bannerImage;
        this.pageIndicator = pageIndicator;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Nothing in this class assigns it and no setter is declared here, so it stays null until a
     * subclass or same-package code sets it.
     */
    protected LoginViewModel presenter;

}
