/*
 * Adapts a plain Kotlin lambda into a lifecycle Observer, exposing that lambda through
 * FunctionAdapter so equality can compare by it.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to the wrapped function; equality and hash follow that function.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Accepts any Observer that is also a FunctionAdapter, not only FunctionObserver, so two
        // wrappers around the same lambda instance compare equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
