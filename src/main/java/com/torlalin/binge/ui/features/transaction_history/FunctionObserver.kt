/*
 * Adapts a plain function into a LiveData Observer that passes each value to it; two wrappers are
 * equal when they wrap equal functions.
 */
package com.torlalin.binge.ui.features.transaction_history

import androidx.lifecycle.Observer

class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is FunctionObserver<*>) {
            return this.function == other.function
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
