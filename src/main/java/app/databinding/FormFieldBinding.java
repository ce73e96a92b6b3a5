/*
 * Abstract data-binding base for a form field layout. It holds four views: a
 * FixedPrefixTextInputEditText, its CustomTextInputLayout, the container and a title TextView. It
 * also has protected fields for the hint, text, enabled state, maximum length, input type and IME
 * options that the six abstract setters receive. The constructor hands the component, root and
 * observed-field count to ViewDataBinding and keeps the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.CustomTextInputLayout;
import com.torlalin.binge.customviews.FixedPrefixTextInputEditText;

/**
 * Base binding class for extended form inputs.
 * Contains {@link com.torlalin.binge.customviews.FixedPrefixTextInputEditText}.
 */
public abstract class FormFieldBinding extends ViewDataBinding {

    public final FixedPrefixTextInputEditText prefixInput;
    public final CustomTextInputLayout inputLayout;
    public final ConstraintLayout container;
    public final TextView titleView;

    /**
     * All are boxed and nullable, so each stays null until a subclass stores a value.
     */
    protected String hint;
    protected String inputText;
    protected Boolean enabledState;
    protected Integer maxLength;
    protected Integer inputType;
    protected Integer imeOptions;


    /**
     * localFieldCount is the number of observed fields the subclass registers. The view arguments
     * come in a different order from the field declarations: container comes before titleView, and
     * inputLayout is last.
     */
    protected FormFieldBinding(Object bindingComponent, View root, int localFieldCount,
                               FixedPrefixTextInputEditText prefixInput, ConstraintLayout container,
                               TextView titleView, CustomTextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.prefixInput = prefixInput;
        this.container = container;
        this.titleView = titleView;
        this.inputLayout = inputLayout;
    }

    public abstract void setHint(@Nullable String hint);

    public abstract void setText(@Nullable String text);

    public abstract void setMaxLength(@Nullable Integer limit);

    public abstract void setEnabledState(@Nullable Boolean state);

    public abstract void setInputType(@Nullable Integer type);

    public abstract void setImeOptions(@Nullable Integer options);
}
