/*
 * Holds the view references for a screen with a two-button radio group, back and continue buttons,
 * a title, an icon, three more text views, two guidelines and an included text-input binding. A
 * concrete subclass finds these views and hands them to the constructor, which only stores them.
 * No binding logic lives here. Every field is public and final, so it is set exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so a subclass must supply the binding methods that ViewDataBinding declares abstract,
 * such as executeBindings and setVariable.
 */
public abstract class RadioOptionsBinding extends ViewDataBinding {

    public final MaterialButton backButton;
    /**
     * This is the binding of an included layout rather than a view, so its own bindings run
     * separately.
     */
    public final TextInputBinding toolbarLayout;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextView titleView;
    public final ImageView iconView;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final RadioGroup radioGroup;
    public final MaterialButton continueButton;
    public final TextView subtitleView;
    public final TextView messageView;
    public final TextView footerView;

    /**
     * The parameters arrive in the order the subclass reads them from its bindings array; swapping
     * two of the same type would compile but bind the wrong views.
     */
    protected RadioOptionsBinding(Object bindingComponent, View root, int localFieldCount
                                  , MaterialButton backButton
                                  , TextInputBinding toolbarLayout
                                  , Guideline startGuideline
                                  , Guideline endGuideline
                                  , TextView titleView
                                  , ImageView iconView
                                  , RadioButton firstRadioButton
                                  , RadioButton secondRadioButton
                                  , RadioGroup radioGroup
                                  , MaterialButton continueButton
                                  , TextView subtitleView
                                  , TextView messageView
                                  , TextView footerView
    ) {
        // localFieldCount passes straight to ViewDataBinding, which sizes its observed-field slots
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleView = titleView;
        this.iconView = iconView;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
        this.continueButton = continueButton;
        this.subtitleView = subtitleView;
        this.messageView = messageView;
        this.footerView = footerView;
    }

}
