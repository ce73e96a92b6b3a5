/*
 * Abstract data binding for a screen layout with one button, three included text-input bindings,
 * three guidelines, a scroll view, a divider and a title. A generated subclass maps the inflated
 * views and passes them to the constructor, which only stores them in public final fields. The
 * view model reference is kept in a protected field for the subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.onboarding.OnboardingViewModel;

public abstract class BaseScreenBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final TextInputBinding packOne;
    public final TextInputBinding packTwo;
    public final TextInputBinding packThree;
    public final Guideline guidelineEnd;
    public final Guideline guidelineMiddle;
    public final Guideline guidelineStart;
    public final NestedScrollView scrollView;
    public final View divider;
    public final TextView titleText;
    /**
     * Not final, unlike the views; the subclass's setViewModel is the only place shown where it
     * can be replaced.
     */
    protected OnboardingViewModel viewModel;

    /**
     * Arguments are positional. The guidelines arrive start, middle, end, and the trailing View
     * and TextView become divider and titleText, so a subclass must keep this order.
     */
    protected BaseScreenBinding(Object obj, View view, int i,
                                MaterialButton button,
                                TextInputBinding packOne,
                                TextInputBinding packTwo,
                                TextInputBinding packThree,
                                Guideline guidelineStart,
                                Guideline guidelineMiddle,
                                Guideline guidelineEnd,
                                NestedScrollView nestedScrollView,
                                View view2,
                                TextView textView){
        super(obj, view, i);
        this.button = button;
        this.packOne = packOne;
        this.packTwo = packTwo;
        this.packThree = packThree;
        this.guidelineEnd = guidelineEnd;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineStart = guidelineStart;
        this.scrollView = nestedScrollView;
        this.divider = view2;
        this.titleText = textView;
    }

    /**
     * Left abstract so each subclass decides how storing the view model leads to a rebind.
     */
    public abstract void setViewModel(OnboardingViewModel viewModel);
}
