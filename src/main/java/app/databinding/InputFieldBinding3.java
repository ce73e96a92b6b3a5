/*
 * Declares the views and bindable values of a labelled text input: an edit text inside a
 * CustomTextInputLayout, with a label and a container. Concrete subclasses implement the abstract
 * setters for text, hint, error, icon, input type, length and line limits, and enabled state, and
 * apply those values to the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.torlalin.binge.customviews.CustomTextInputLayout;

public abstract class InputFieldBinding3 extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextInputEditText input;
    public final TextView label;
    public final CustomTextInputLayout layout;
    protected String error;
    protected androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged formatter;
    protected Drawable icon;
    /**
     * Boxed types let each numeric and boolean value stay null until a setter supplies one.
     */
    protected Integer inputType;
    protected String text;
    protected Boolean enabledState;
    protected String hint;
    protected Boolean inputState;
    protected Integer maxLength;
    protected Integer maxLines;
    protected Integer minLines;

    /**
     * The input comes first, ahead of container, label and layout. Subclasses must pass the views
     * in this order.
     */
    protected InputFieldBinding3(Object bindingComponent, View root, int localFieldCount, TextInputEditText input, ConstraintLayout container, TextView label, CustomTextInputLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.container = container;
        this.label = label;
        this.layout = layout;
    }

    public abstract void setIcon(Drawable Icon);

    public abstract void setError(String Error);

    public abstract void setHint(String Hint);

    public abstract void setText(String Text);

    public abstract void setInputType(Integer InputType);

    public abstract void setMaxLength(Integer MaxLength);

    public abstract void setEnabledState(Boolean Enabled);

    public abstract void setMaxLines(Integer MaxLines);

    public abstract void setMinLines(Integer MinLines);
}
