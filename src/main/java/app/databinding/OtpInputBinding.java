/*
 * Abstract base binding that keeps references to four EditText views of a layout; the constructor
 * stores what a subclass passes in, and it declares no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class OtpInputBinding extends ViewDataBinding {

    public final EditText digit1;

    public final EditText digit2;

    public final EditText digit3;

    public final EditText digit4;

    protected OtpInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText digit1, EditText digit2, EditText digit3, EditText digit4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
    }
}
