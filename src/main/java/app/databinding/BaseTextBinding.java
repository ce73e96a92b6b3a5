/*
 * Abstract data binding base that keeps a text string for subclasses and passes its constructor
 * arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {

    protected String text;

    protected BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount
       ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
