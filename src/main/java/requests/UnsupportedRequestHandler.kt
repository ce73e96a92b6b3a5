/*
 * Answers every request with a "not supported" error and then logs it; the final handle stops
 * subclasses changing this.
 */
package requests

import logging.DebugLogger

abstract class UnsupportedRequestHandler : RequestHandler {
    final override fun handle(request: Any?, responder: Responder<*>) {
        responder.sendError("Request is not supported")
        DebugLogger.debug(
            RequestDispatcher::class.java.simpleName,
            "Request is not supported",
        )
    }
}
