/*
 * Abstract binding base that only forwards construction to ViewDataBinding and gives subclasses a
 * protected text field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

  protected String mText;

  protected TextBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
