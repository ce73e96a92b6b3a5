package app.analytics8

import app.condition.ConditionHost
import app.functions.FunctionHolder
import kotlin.jvm.internal.n_2

class FunctionWrapper(private val function: () -> Boolean) : ConditionHost.Condition, n_2 {
    override fun isMet(): Boolean {
        return function()
    }

    override fun a(): FunctionHolder<*> {
        return function
    }

    /**
     * Equality and hash both rest on the wrapped function, so two wrappers around the same
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ConditionHost.Condition && other is n_2) {
            a() == other.a()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return a().hashCode()
    }
}
