/*
 * Holds typed references to a pager layout with a two-option radio group, a terms checkbox, a page
 * indicator, two buttons and three texts. It also holds nested bindings for an included header and
 * an included footer layout. The constructor stores each argument once in a public final field for
 * callers to use directly; no binding logic runs here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.torlalin.binge.customviews.PageIndicatorView;

/**
 * Binding for the radio picker pager layout.
 */
public abstract class RadioPagerBinding extends ViewDataBinding {

    public final Guideline startGuideline;
    /**
     * A nested binding for an included layout; its views are reached through its own fields rather
     * than through this class.
     */
    public final TextInputBinding footerView;
    public final ImageView logoImage;
    public final TextView descriptionText;
    public final PageIndicatorView pageIndicator;
    /**
     * A ConstraintLayout Group, so setting its visibility or elevation applies to every view it
     * references.
     */
    public final Group contentGroup;
    public final RadioGroup optionGroup;
    public final RadioButton optionOneButton;
    public final MaterialButton submitButton;
    public final RadioButton optionTwoButton;
    public final TextView titleText;
    public final MaterialButton nextButton;
    public final ConstraintLayout rootLayout;
    public final TextView hintText;
    public final MaterialCheckBox termsCheckBox;
    /**
     * A nested binding for an included layout, like footerView, with its own fields for its views.
     */
    public final FormBinding headerView;
    public final Guideline endGuideline;

    /**
     * Several same-typed parameters are adjacent: the two guidelines, the two radio buttons and
     * the three trailing TextViews. Passing any of them out of order compiles but stores the wrong
     * view in a field.
     */
    protected RadioPagerBinding(Object bindingComponent, View rootView,
            int sdk, ConstraintLayout rootLayout, MaterialButton submitButton,
            MaterialCheckBox termsCheckBox, FormBinding headerView, TextInputBinding footerView,
            Group contentGroup, Guideline startGuideline, Guideline endGuideline,
            ImageView logoImage, PageIndicatorView pageIndicator, RadioButton optionOneButton,
            RadioButton optionTwoButton, RadioGroup optionGroup, MaterialButton nextButton,
            TextView titleText, TextView descriptionText, TextView hintText) {


        super(bindingComponent, rootView, sdk);
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.headerView = headerView;
        this.footerView = footerView;
        this.contentGroup = contentGroup;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.logoImage = logoImage;
        this.pageIndicator = pageIndicator;
        this.optionOneButton = optionOneButton;
        this.optionTwoButton = optionTwoButton;
        this.optionGroup = optionGroup;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
    }

}
