package com.torlalin.binge.ui.features.onboarding.login.bottomsheet;

import unnamed.FunctionAdapter;
import unnamed.Intrinsics;
import unnamed.KFunction;
import unnamed.ObjectInvoker;
import unnamed.Observer;

/**
 * Adapts an ObjectInvoker to an Observer. Equality and hash follow the wrapped function, so two
 * wrappers of one function count as the same observer.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
    private final ObjectInvoker function;


    FunctionObserver(ObjectInvoker function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    public final KFunction getFunction() {
        return function;
    }

    /**
     * Each value is passed on unchanged, and the function's return value is discarded.
     */
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    public final boolean equals(Object other) {
        return ((other instanceof Observer) && (other instanceof FunctionAdapter)) ? Intrinsics.areEqual((Object) getFunction(), (Object) ((FunctionAdapter) other).getFunction()) : false;
    }

    public final int hashCode() {
        return getFunction().hashCode();
    }
}
