/*
 * Implements ErrorHandler by ignoring every error and reporting itself disabled.
 */
package errors

import channels.ResponseCallback

class NoOpErrorHandler : ErrorHandler {
    override fun onError(reference: ResponseCallback, e: Throwable?) {}
    override fun isEnabled(): Boolean {
        return false
    }
}
