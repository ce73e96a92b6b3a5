package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.form.SettingsViewModel;

/**
 * Base binding for a scrolling form: a toolbar, three guidelines, a footer, three input rows and
 * seven item rows. Views are assigned once in the constructor.
 */
public abstract class ScrollFormBinding extends ViewDataBinding {
    public final CardActionBinding2 footer;
    public final Guideline endGuideline;
    public final PlanDetailsBinding itemFive;
    public final PlanDetailsBinding itemFour;
    public final PlanDetailsBinding itemOne;
    public final PlanDetailsBinding itemSeven;
    public final PlanDetailsBinding itemSix;
    public final PlanDetailsBinding itemThree;
    public final PlanDetailsBinding itemTwo;
    public final TitleBannerBinding otpInput;
    public final TitleBannerBinding passwordInput;
    public final TitleBannerBinding phoneInput;
    public final ScrollView scrollView;
    public final Guideline startGuideline;
    public final BarrierTextBinding toolbar;
    public final Guideline topGuideline;
    /**
     * Protected so a subclass's setViewModel can store the model for its binding pass.
     */
    protected SettingsViewModel mViewModel;

    public abstract void setViewModel(SettingsViewModel settingsViewModel);

    protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount, BarrierTextBinding toolbar2, Guideline startGuideline2, Guideline endGuideline2, Guideline topGuideline2, CardActionBinding2 footer2, TitleBannerBinding phoneInput2, TitleBannerBinding otpInput2, TitleBannerBinding passwordInput2, PlanDetailsBinding itemOne2, PlanDetailsBinding itemTwo2, PlanDetailsBinding itemThree2, PlanDetailsBinding itemFour2, PlanDetailsBinding itemFive2, PlanDetailsBinding itemSix2, PlanDetailsBinding itemSeven2, ScrollView scrollView2) {
        // The field count tells the base class how many observables a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar2;
        this.startGuideline = startGuideline2;
        this.endGuideline = endGuideline2;
        this.topGuideline = topGuideline2;
        this.footer = footer2;
        this.phoneInput = phoneInput2;
        this.otpInput = otpInput2;
        this.passwordInput = passwordInput2;
        this.itemOne = itemOne2;
        this.itemTwo = itemTwo2;
        this.itemThree = itemThree2;
        this.itemFour = itemFour2;
        this.itemFive = itemFive2;
        this.itemSix = itemSix2;
        this.itemSeven = itemSeven2;
        this.scrollView = scrollView2;
    }
}
