/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that forwards each changed value
 * to the function. Equality and hash code follow the wrapped function, so two wrappers around the
 * same function compare equal.
 */
package com.torlalin.binge.ui.features.home.bottomsheet.select_language;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    @Override
    public final boolean equals(Object o) {
        // Only objects that are both Observer and FunctionAdapter can be equal; any other type
        // returns false.
        if (!(o instanceof Observer) || !(o instanceof FunctionAdapter))
            return false;

        return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // The hash comes from the same delegate that equals compares, which keeps the two
        // consistent.
        return this.getFunctionDelegate().hashCode();
    }
}
