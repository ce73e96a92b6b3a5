/*
 * Adapts a Kotlin lambda to a LiveData `Observer`. Equality and hash follow the wrapped function,
 * so two wrappers around the same lambda compare equal, for example when one is removed as an
 * observer.
 */
package com.torlalin.binge.ui.features.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Matches any object that is both an `Observer` and a `FunctionAdapter` with an equal
     * delegate, not only another `FunctionObserver`.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
