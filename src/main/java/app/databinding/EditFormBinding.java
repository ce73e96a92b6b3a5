/*
 * Holds six EditText references for a form layout as final public fields, set once through the
 * protected constructor by a subclass. The class adds no variables and no binding logic, so
 * reading or checking the inputs is left to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {

    public final EditText emailInput;
    public final EditText passwordInput;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText otpInput;
    public final EditText codeInput;

    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText emailInput
        , EditText passwordInput
        , EditText nameInput
        , EditText phoneInput
        , EditText otpInput
        , EditText codeInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.otpInput = otpInput;
        this.codeInput = codeInput;
    }
}
