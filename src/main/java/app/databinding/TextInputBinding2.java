/*
 * Abstract data-binding base for a text input row. It keeps four views as final fields and a set
 * of @Bindable properties that a subclass receives through the abstract setters. Every property
 * uses a boxed or reference type, so each one starts as null until set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.torlalin.binge.customviews.CustomTextInputLayout;

public abstract class TextInputBinding2 extends ViewDataBinding {
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView helperView;
    @NonNull
    public final CustomTextInputLayout inputLayout;
    /**
     * Boxed Boolean, so enabled has three states: true, false and null.
     */
    @Bindable
    protected Boolean enabled;
    @Bindable
    protected String errorText;
    @Bindable
    protected String hint;
    @Bindable
    protected Drawable iconDrawable;
    @Bindable
    protected String label;
    @Bindable
    protected Boolean visible;

    @Bindable
    protected Integer maxLength;

    @Bindable
    protected Integer minLength;

    @Bindable
    protected Integer startIconRes;

    @Bindable
    protected Integer endIconRes;

    /**
     * Holds a TextViewBindingAdapter.OnTextChanged callback, the library's listener type for text
     * changes.
     */
    @Bindable
    protected androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged textChangedListener;

    /**
     * Stores only the views. Every bindable property keeps its default null until a subclass
     * setter assigns it.
     */
    protected TextInputBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editText, ConstraintLayout container, TextView helperView, CustomTextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.container = container;
        this.helperView = helperView;
        this.inputLayout = inputLayout;
    }

    public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

    public abstract void setHint(@Nullable String hint);

    public abstract void setLabel(@Nullable String label);

    public abstract void setErrorText(@Nullable String errorText);

    public abstract void setStartIconRes(@Nullable Integer startIconRes);

    public abstract void setEndIconRes(@Nullable Integer endIconRes);

    public abstract void setEnabled(@Nullable Boolean enabled);

    /**
     * Boxed Integer, so the subclass must handle null as well as a number.
     */
    public abstract void setMaxLength(@Nullable Integer maxLength);

    public abstract void setMinLength(@Nullable Integer minLength);
}
