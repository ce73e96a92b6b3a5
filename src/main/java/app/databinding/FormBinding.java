/*
 * Declares the base binding for a single-field form. It holds final references to the input field,
 * root, label and input layout, set by the subclass constructor. It also keeps protected variables
 * for text, prefix, length limits, required state and input type, which subclasses assign through
 * the abstract setters and read while binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.CustomTextInputLayout;
import com.torlalin.binge.customviews.FixedPrefixTextInputEditText;

public abstract class FormBinding extends ViewDataBinding {

    public final FixedPrefixTextInputEditText inputEditText;
    public final ConstraintLayout rootLayout;
    public final TextView label;
    public final CustomTextInputLayout inputLayout;
    protected String inputText;


    /**
     * No abstract setter is declared for inputPrefix, so only subclass code can assign it.
     */
    protected String inputPrefix;


    protected Integer maxLength;

    /**
     * Boxed types let each variable stay null until a value is set.
     */
    protected Boolean isRequired;


    protected Integer minLength;


    protected Integer inputType;

    protected FormBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final FixedPrefixTextInputEditText inputEditText, final ConstraintLayout rootLayout, final TextView label,
            final CustomTextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.rootLayout = rootLayout;
        this.label = label;
        this.inputLayout = inputLayout;
    }

    /**
     * The subclass implements each setter and decides whether a new value marks the binding dirty.
     */
    public abstract void setInputText(String inputText);

    public abstract void setMaxLength(Integer maxLength);

    public abstract void setRequired(Boolean required);

    public abstract void setMinLength(Integer minLength);

    public abstract void setInputType(Integer inputType);
}
