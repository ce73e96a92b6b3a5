/*
 * Adapts a plain lambda to a LiveData Observer whose equality follows the lambda.
 */
package com.torlalin.binge.ui.features.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to [function] and is compared by that function. */
private class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }

        // Any Observer that is also a FunctionAdapter matches when the delegates are equal,
        // whatever its class.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing the same delegate puts equal observers in the same hash bucket.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
