/*
 * Supplies one shared background coroutine scope for analytics work and sends its uncaught
 * coroutine failures through ExceptionReporter. Channel-closed and cancellation errors are only
 * logged, while any other throwable is logged and then passed to the ErrorReporter set through
 * setExceptionHandler, if one is set by then.
 */
package analytics.core

import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object AnalyticsScope {

    /**
     * Stays null until setExceptionHandler is called, and each later call replaces the earlier
     * reporter.
     */
    private var exceptionHandler: ErrorReporter? = null

    val globalExceptionHandler: ErrorReporter?
        get() = this.exceptionHandler

    fun setExceptionHandler(exceptionHandler: ErrorReporter) {
        this.exceptionHandler = exceptionHandler
    }
    /**
     * Coroutine exception handler, which reports all unhandled exception from [AnalyticsScope.scope]
     */
    private val coroutineExceptionHandler = ExceptionReporter

    /**
     * Dispatchers.IO coroutine scope to be used for async task in Analytics
     */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + coroutineExceptionHandler)


    /**
     * Installed in the scope's context, so it receives failures from coroutines started there;
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings.
     */
    object ExceptionReporter : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            when (exception) {
                is ClosedChannelException -> {
                    Analytics.log(exception.message ?: "Caught an exception")
                }
                is kotlinx.coroutines.channels.ClosedSendChannelException -> {
                    Analytics.log(exception.message ?: "Caught an exception")
                }
                is kotlinx.coroutines.channels.ClosedReceiveChannelException -> {
                    Analytics.log(exception.message ?: "Caught an exception")
                }
                is CancellationException -> {
                    Analytics.log(exception.message ?: "Caught an exception")
                }
                else -> {
                    Analytics.log(exception.message ?: "Caught an exception")
                    // Only this branch forwards to the reporter; with no reporter set the error is
                    // just logged.
                    exceptionHandler?.report(exception)
                }
            }
        }
    }
}
