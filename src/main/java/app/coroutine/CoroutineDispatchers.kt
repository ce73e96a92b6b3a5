/*
 * Holds shared coroutine scopes, each built lazily from a dispatcher, a SupervisorJob and one
 * handler that prints stack traces; scope forwards to defaultScope.
 */
package app.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    const val TAG = "CoroutinesHelper"

    val scope: CoroutineScope
        get() = defaultScope

    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings. The lazy blocks read
     * exceptionHandler only on first access, after object initialization has set it, although it
     * is declared below.
     */
    val ioScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob().plus(Dispatchers.IO).plus(exceptionHandler)) }

    val cpuScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob().plus(Dispatchers.Default).plus(exceptionHandler)) }

    val defaultScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob().plus(Dispatchers.Default).plus(exceptionHandler)) }

    val mainScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob().plus(Dispatchers.Main).plus(exceptionHandler)) }

    /**
     * Unlike the scopes above, this one has no SupervisorJob and no exception handler.
     */
    val singleThreadScope by lazy { CoroutineScope(Dispatchers.IO) }

    // Prints exceptions raised in coroutines of these scopes.
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
