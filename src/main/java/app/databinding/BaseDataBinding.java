/*
 * Abstract ViewDataBinding subclass with no state of its own; its one constructor hands the
 * binding component, root view and count straight to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {

    // Protected constructor for subclasses to call
    protected BaseDataBinding(Object bindingComponent, View root, int flagCount) {
        super(bindingComponent, root, flagCount);
    }
}
