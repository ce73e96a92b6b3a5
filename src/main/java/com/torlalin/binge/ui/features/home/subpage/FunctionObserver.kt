/*
 * Adapts a one-argument function into a LiveData Observer that hands each changed value to it. It
 * exposes the function through FunctionAdapter, so equality and hashing follow the wrapped
 * function.
 */
package com.torlalin.binge.ui.features.home.subpage

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Object, Unit>) : Observer<Object>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: Object) {
        function(t)
    }

    // equals/hashCode delegate to the wrapped function
    override fun equals(other: Any?): Boolean {
        // Equal to any FunctionAdapter observer that wraps the same function, even one of another
        // class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
