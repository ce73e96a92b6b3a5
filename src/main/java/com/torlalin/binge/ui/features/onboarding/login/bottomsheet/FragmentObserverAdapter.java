/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and passes each onChanged value
 * straight to it. Equality and hash code follow the wrapped function rather than the wrapper, so
 * two adapters around the same function count as the same observer.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class FragmentObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    FragmentObserverAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other Observer that also exposes a function delegate is compared by that delegate;
        // anything else, null included, is unequal.
        if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object data) {
        function.invoke(data);
    }
}
