package app.exception

import java.lang.reflect.Method
import kotlin.collections.j_2
import kotlin.random.b_2
import kotlin.random.d_2

open class ThrowableSuppressor {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Does nothing when the lookup found no addSuppressed method, so the exception is then
        // dropped rather than attached.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun newRandom(): d_2 {
        return b_2()
    }

    // Throwable methods looked up by reflection; null when not found.
    private object ThrowableMethods {
        /**
         * Both lookups run once, when ThrowableMethods is first used.
         */
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" && j_2.m0(it.parameterTypes) == Throwable::class.java }
        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }
}
