/*
 * Attaches suppressed exceptions through reflection and supplies a random generator, and
 * subclasses can override both.
 */
package app.exception

import java.lang.reflect.Method
import kotlin.random.Random

open class ThrowableSuppressor {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If the lookup found no method, ?. skips the call and nothing is attached.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun newRandom(): Random {
        // Returns the shared default generator, not a new instance.
        return Random.Default
    }

    // Throwable methods looked up by reflection; null when not found.
    private object ThrowableMethods {
        /**
         * The lookup runs once, when this object is first used.
         */
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }
        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }
}
