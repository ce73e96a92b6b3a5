/*
 * Wraps a one-argument Kotlin function as a LiveData Observer that passes each changed value
 * straight to that function.
 */
package com.torlalin.binge.ui.features.home.sub

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two observers are equal when the other is also an Observer and FunctionAdapter whose
     * delegate equals this function, so separate wrappers around one function match; hashCode
     * follows the function to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        val isSame = other is Observer<*> && other is FunctionAdapter
        return isSame && getFunctionDelegate() == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
