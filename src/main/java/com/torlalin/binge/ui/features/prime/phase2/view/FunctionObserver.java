package com.torlalin.binge.ui.features.prime.phase2.view;

import unnamed.Function;
import unnamed.FunctionAdapter;
import unnamed.Intrinsics;
import unnamed.ObjectInvoker;
import unnamed.Observer;

/**
 * Observer that forwards every change to the wrapped function.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
    private final ObjectInvoker function;

    FunctionObserver(ObjectInvoker function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        // Whatever the function returns is dropped.
        this.function.invoke(obj);
    }

    /**
     * Two observers wrapping the same function are equal and share a hash code, since equals and
     * hashCode both go through getFunctionDelegate.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
