/*
 * Adapts a Boolean lambda to a ConditionHost.Condition, where isMet simply invokes the lambda.
 * Equality and hash code go by the wrapped function, so two wrappers around the same lambda
 * compare equal, as does any other FunctionAdapter condition that exposes that function.
 */
package app.analytics8

import app.condition.ConditionHost
import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(private val function: () -> Boolean) : ConditionHost.Condition, FunctionAdapter {
    override fun isMet(): Boolean {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ConditionHost.Condition && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
