/*
 * Declares a text input layout's four views (edit field, container, label, custom input layout)
 * and ten nullable variables for text, error, hint, visibility, enabled state, length limits,
 * input type, line count and a text-changed callback. Concrete subclasses receive the views
 * through the protected constructor and implement the abstract setters. Those setters decide how
 * each value reaches the views. The maxLines field has no setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.torlalin.binge.customviews.CustomTextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
  protected String text;

  /**
   * Boxed, so it can be null as well as true or false; the same holds for enabled.
   */
  protected Boolean visible;

  protected String error;

  protected String hint;

  protected Boolean enabled;

  /**
   * Boxed Integer, so it may be null; the same holds for inputType, minLength and maxLines.
   */
  protected Integer maxLength;

  protected Integer inputType;

  protected Integer minLength;

  protected Integer maxLines;

  /**
   * Holds an OnTextChanged callback, set through setDataType.
   */
  protected androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged dataType;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final CustomTextInputLayout inputLayout;

  /**
   * Only the four views are stored here. Every variable field starts null until a subclass setter
   * assigns it.
   */
  protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, ConstraintLayout container, TextView label,
      CustomTextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.container = container;
    this.label = label;
    this.inputLayout = inputLayout;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setError(@Nullable String error);

  public abstract void setHint(@Nullable String hint);

  public abstract void setMaxLength(@Nullable Integer maxLength);

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setInputType(@Nullable Integer inputType);

  public abstract void setMinLength(@Nullable Integer minLength);

  /**
   * Takes a text-changed callback, not a plain data value.
   */
  public abstract void setDataType(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged dataType);

  public abstract void setEnabled(@Nullable Boolean enabled);
}
