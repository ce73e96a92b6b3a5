/*
 * Wraps a no-argument lambda as a navigate-up listener whose result is its cast return value.
 */
package app.state

import kotlin.jvm.internal.FunctionAdapter
import androidx.navigation.ui.AppBarConfiguration

// Adapts a Kotlin lambda to the OnNavigateUpListener callback, comparing equal by the wrapped function.
class FunctionStateWrapper(private val function: () -> Any?) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean {
        // A null or non-Boolean return makes this cast throw.
        return function.invoke() as Boolean
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override operator fun equals(other: Any?): Boolean {
        // Equality holds only against other listener adapters wrapping the same function.
        return if (other !is AppBarConfiguration.OnNavigateUpListener || other !is FunctionAdapter) false
        else getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Hashes the delegate so equal wrappers share a hash code.
        return getFunctionDelegate().hashCode()
    }
}
