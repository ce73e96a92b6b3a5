package com.torlalin.binge.ui.features.myaccount.profiles;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * An {@link Observer} that delegates onChanged() to a provided function.
 *
 * <p>It implements {@link FunctionAdapter} so equality and hashCode follow the wrapped function.
 */
final class FunctionObserver implements Observer, FunctionAdapter {

    /**
     * Must be non-null, since hashCode dereferences it.
     */
    private final Function1 function;

    FunctionObserver(Function1 function){
        this.function = function;
    }

    /** Delegate exposing the underlying function (required by FunctionAdapter). */
    public final Function getFunctionDelegate(){
        return this.function;
    }

    /** Forward onChanged to the wrapped function. */
    public final void onChanged(Object value){
        function.invoke(value);
    }

    /**
     * Two observers wrapping the same function are equal, which keeps equals consistent with
     * hashCode.
     */
    public final boolean equals(Object other){
        if (other instanceof Observer && other instanceof FunctionAdapter){
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    public final int hashCode(){
        return getFunctionDelegate().hashCode();
    }
}
