/*
 * Abstract binding that exposes its layout's single TextView as the public final field
 * messageText; a subclass passes that view to the constructor along with the values
 * ViewDataBinding needs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Databinding for a simple text view.
 */
public abstract class SimpleTextBinding extends ViewDataBinding {

    public final TextView messageText;

    protected SimpleTextBinding(Object bindingComponent, View root, int numBindings, TextView messageText) {
        super(bindingComponent, root, numBindings);
        this.messageText = messageText;
    }

}
