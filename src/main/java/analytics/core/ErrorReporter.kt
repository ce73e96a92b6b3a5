package analytics.core

/**
 * Receives the exceptions the SDK's background work could not handle (see [AnalyticsScope]).
 */
fun interface ErrorReporter {
    fun report(throwable: Throwable)
}
