package com.torlalin.binge.ui.features.subscription_freemium

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Observers wrapping the same function are equal, so a fresh wrapper can remove an earlier
     * registration.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) &&
            functionDelegate == other.functionDelegate
    }

    /**
     * The hash uses the same delegate as equals, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = function
}
