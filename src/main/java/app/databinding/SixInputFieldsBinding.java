/*
 * Abstract holder for a layout of six EditText fields. They are exposed as final fields in order
 * one to six, which matches the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SixInputFieldsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextOne;
  @NonNull
  public final EditText editTextTwo;
  @NonNull
  public final EditText editTextThree;
  @NonNull
  public final EditText editTextFour;
  @NonNull
  public final EditText editTextFive;
  @NonNull
  public final EditText editTextSix;

  protected SixInputFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextOne, EditText editTextTwo, EditText editTextThree, EditText editTextFour,
      EditText editTextFive, EditText editTextSix) {
    // Each field takes the parameter in the same position, so a subclass must pass the six views
    // in that order or the fields will point at the wrong inputs.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextOne = editTextOne;
    this.editTextTwo = editTextTwo;
    this.editTextThree = editTextThree;
    this.editTextFour = editTextFour;
    this.editTextFive = editTextFive;
    this.editTextSix = editTextSix;
  }
}
