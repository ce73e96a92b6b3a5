/*
 * Adapts one lambda into a LiveData Observer whose identity is the lambda itself. Two wrappers
 * built around the same function compare equal and hash alike, so a separately built wrapper can
 * match one already registered.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// LiveDataFunctionObserver: Wraps a lambda as an Observer for LiveData
class LiveDataFunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) =
        function.invoke(t) // Invoke the lambda when LiveData value changes

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter can match, not only this class. Delegates are
     * compared with their own equals.
     */
    override fun equals(other: Any?): Boolean =
        // Only equal if both are Observers, are FunctionAdapters, and have the same delegate
        other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Matches equals: equal delegates always give equal hashes.
     */
    override fun hashCode(): Int =
        // Hash code based on the lambda
        getFunctionDelegate().hashCode()
}
