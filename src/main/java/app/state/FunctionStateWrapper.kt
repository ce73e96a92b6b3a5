package app.state

import kotlin.jvm.internal.FunctionAdapter
import l0.b_2

// Adapts a Kotlin lambda to the b_3 callback, comparing equal by the wrapped function.
class FunctionStateWrapper(private val function: () -> Any?) : b_2.b_3, FunctionAdapter {
    override fun b(): Boolean {
        // Throws ClassCastException if the lambda returns a non-Boolean.
        return function.invoke() as Boolean
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override operator fun equals(other: Any?): Boolean {
        return if (other !is b_2.b_3 || other !is FunctionAdapter) false
        else getFunctionDelegate() == other.functionDelegate
    }

    /**
     * Uses the delegate's hash so it agrees with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
