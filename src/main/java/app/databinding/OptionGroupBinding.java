/*
 * Abstract binding for a layout with a button, an icon, a guideline, two text views and three
 * nested TextInputBinding instances for included layouts. All fields are public, final and set
 * once by the constructor, and there are no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OptionGroupBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    /**
     * A nested binding rather than a view, so its inner views are reached through its own fields.
     */
    @NonNull
    public final TextInputBinding optionOne;

    @NonNull
    public final TextInputBinding optionTwo;

    @NonNull
    public final TextInputBinding optionThree;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * The three option bindings are passed in first-to-third order and stored unchanged.
     */
    protected OptionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button, TextInputBinding optionOne, TextInputBinding optionTwo,
            TextInputBinding optionThree, Guideline guideline, ImageView icon, TextView primaryText,
            TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button=button;
        this.optionOne=optionOne;
        this.optionTwo=optionTwo;
        this.optionThree=optionThree;
        this.guideline=guideline;
        this.icon=icon;
        this.primaryText=primaryText;
        this.secondaryText=secondaryText;
    }
}
