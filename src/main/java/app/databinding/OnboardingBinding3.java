/*
 * Base type for an onboarding page's binding. It holds public final references to the page's
 * button, two included navigation bindings, two guidelines, image, page indicator and label, which
 * a concrete subclass supplies through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;

public abstract class OnboardingBinding3 extends ViewDataBinding {

    public final MaterialButton button;
    public final TextInputBinding leftNav;
    public final TextInputBinding rightNav;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView image;
    public final PageIndicatorView indicator;
    public final TextView label;

    /**
     * The two Guideline arguments become startGuideline and endGuideline in that order, and
     * fieldCount goes straight to ViewDataBinding.
     */
    protected OnboardingBinding3(Object component, View root, int fieldCount, MaterialButton button, TextInputBinding leftNav, TextInputBinding rightNav, Guideline guideline, Guideline guideline2, ImageView image, PageIndicatorView indicator, TextView label) {
        super(component, root, fieldCount);
        this.button = button;
        this.leftNav = leftNav;
        this.rightNav = rightNav;
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.image = image;
        this.indicator = indicator;
        this.label = label;
    }
}
