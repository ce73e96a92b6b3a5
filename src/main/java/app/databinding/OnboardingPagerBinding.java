/*
 * Abstract base binding for an onboarding page that holds its button, included header binding,
 * guideline, page indicator, image and text views, plus a protected OnboardingViewModel field; it
 * has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingViewModel;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;

@SuppressWarnings("unchecked")
public abstract class OnboardingPagerBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView skipText;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final TextInputBinding headerInclude;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final ImageView coverImage;

    protected OnboardingViewModel viewModel;

    /**
     * Each field takes the argument at its position, not the one of the same name: root becomes
     * nextButton, titleInclude becomes coverImage, guideline becomes titleText, titleText becomes
     * skipText and descText becomes actionText.
     */
    protected OnboardingPagerBinding(Object viewModel, View view, int version, MaterialButton root, TextInputBinding layoutRoot
            , Guideline coverImage, ImageView titleInclude, PageIndicatorView nextButton
            , TextView guideline, TextView pageIndicator, TextView titleText, TextView descText) {
        // The first three arguments go to ViewDataBinding as binding component, root view and
        // local field count.
        super(viewModel, view, version);
        this.nextButton = root;
        this.headerInclude = layoutRoot;
        this.guideline = coverImage;
        this.coverImage = titleInclude;
        this.pageIndicator = nextButton;
        this.titleText = guideline;
        this.descriptionText = pageIndicator;
        this.skipText = titleText;
        this.actionText = descText;
    }

}
