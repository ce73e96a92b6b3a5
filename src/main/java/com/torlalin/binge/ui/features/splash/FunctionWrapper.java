package com.torlalin.binge.ui.features.splash;

import unnamed.Function;
import unnamed.FunctionAdapter;
import unnamed.Intrinsics;
import unnamed.ObjectInvoker;
import unnamed.Observer;

/**
 * Adapts an ObjectInvoker to Observer. Each changed value is passed to invoke unchanged.
 */
final class FunctionWrapper implements Observer, FunctionAdapter {
    private final ObjectInvoker function;

    FunctionWrapper(ObjectInvoker function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Wrappers around equal delegates compare equal, so wrapping the same function twice
        // yields matching observers. hashCode follows the delegate too.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
