/*
 * Abstract binding that holds two guidelines, the bindings of an included top section and bottom
 * bar, and an OtpLoginViewModel controller for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.login.OtpLoginViewModel;

public abstract class GuidelineBinding extends ViewDataBinding {

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final GuidelineBinding3 topSection;

    /**
     * Included layouts are exposed as their own bindings, so their views are reached through these
     * fields.
     */
    public final TextGroupBinding bottomBar;

    protected OtpLoginViewModel mController;

    protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline startGuideline, Guideline endGuideline, GuidelineBinding3 topSection, TextGroupBinding bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topSection = topSection;
        this.bottomBar = bottomBar;
    }

}
