package app.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import ta.L_2
import ta.O_2
import ta.P_2
import ta.W0_2
import ta.f0_2
import ta.u0_2

object CoroutineDispatchers {
    const val TAG = "CoroutinesHelper"

    /**
     * Reading this forces the lazy defaultScope to be built.
     */
    val scope: O_2
        get() = defaultScope

    /**
     * Each scope is built on first access and shares exceptionHandler. It is lazy, so
     * exceptionHandler, declared below, is already set when this runs.
     */
    val ioScope: O_2 by lazy { P_2.a(W0_2.b(null, 1, null).l0(f0_2.b()).l0(exceptionHandler)) }

    val cpuScope: O_2 by lazy { P_2.a(W0_2.b(null, 1, null).l0(f0_2.c()).l0(exceptionHandler)) }

    val defaultScope: O_2 by lazy { P_2.a(W0_2.b(null, 1, null).l0(f0_2.a()).l0(exceptionHandler)) }

    val mainScope: O_2 by lazy { P_2.a(W0_2.b(null, 1, null).l0(f0_2.d()).l0(exceptionHandler)) }

    val singleThreadScope by lazy { u0_2.a(f0_2.b()) }

    // Prints exceptions raised in coroutines of these scopes.
    val exceptionHandler: L_2 = object : AbstractCoroutineContextElement(L_2.i0), L_2 {
        override fun d0(context: CoroutineContext, exception: Throwable) {
            // Only prints; the exception is neither rethrown nor reported elsewhere.
            exception.printStackTrace()
        }
    }
}
