/*
 * Routes the library's log messages to Android's Log under a default tag or a caller-given tag.
 * The static entry points i, e and warn, and the shared logger and debugLogger instances, all end
 * up in SdkLogger. SdkLogger formats optional arguments and splits long text into chunks. Debug
 * output checks isDebugEnabled on every call, so it depends on both the top-level logEnabled flag
 * and quietMode. Error and warning output checks only quietMode.
 */
package com.media.player.tata.sdk.internal

import android.util.Log
import java.util.HashSet

object SdkLog {
    @JvmField
    val logger = SdkLogger()
    /**
     * When true, it suppresses debug, error and warning output alike, because isNotQuiet and
     * isDebugEnabled both read it on every call.
     */
    @JvmStatic
    var quietMode = false

    /**
     * Not in use for now.
     */
    private var logFilters: MutableSet<String> = HashSet()
    /**
     * Read by SdkLogger.isDebugEnabled in negated form, so debug output appears only while this is
     * false.
     */
    @JvmStatic
    var logEnabled = true
    /**
     * The lambda runs only when debug output is enabled, so building an expensive message costs
     * nothing otherwise.
     */
    @JvmStatic
    fun logLazy(lambda: () -> String) {
        if (logger.isDebugEnabled) {
            val logMsg =
                lambda.invoke()
            logger.debugWithTag(
                "PlayerKit",
                logMsg
            )
        }
    }

    class SdkLogger {
        fun debug(msg: String, vararg params: Any?) {
            if (!isDebugEnabled) {
                return
            }
            var message = msg
            // Formatting happens only when arguments are passed, so a message containing a percent
            // sign and no arguments is logged as is instead of failing in String.format.
            if (params.isNotEmpty()) {
                message = String.format(msg, *params)
            }
            logDebug("PlayerKit", message)
        }

        /**
         * Skips only under quietMode, so errors still print while debug output is off.
         */
        fun error(msg: String, vararg params: Any?) {
            if (!isNotQuiet) {
                return
            }
            var message = msg
            if (params.isNotEmpty()) {
                message = String.format(msg, *params)
            }
            logError("PlayerKit", message)
        }

        fun debugObject(o: Any?) {
            if (!isDebugEnabled) {
                return
            }
            if (o == null) {
                Log.d("PlayerKit", "null")
            }
            logDebug("PlayerKit", o.toString())
        }

        fun errorWithTag(tag: String, msg: String, vararg params: Any?) {
            if (!isNotQuiet) {
                return
            }
            var message = msg
            if (params.isNotEmpty()) {
                message = String.format(msg, *params)
            }
            logError(tag, message)
        }

        fun errorWithThrowable(
            t: Throwable?,
            msg: String?,
            vararg params: Any?
        ) {
            if (!isNotQuiet) {
                return
            }
            // A null message is replaced by the literal text "null", but the throwable is still
            // passed so its stack trace is logged.
            if (msg != null) {
                val message = if (params.isNotEmpty()) String.format(msg, *params) else msg
                Log.e("PlayerKit", message, t)
            } else {
                Log.e("PlayerKit", "null", t)
            }
        }

        fun debugWithTag(tag: String, msg: String?, vararg params: Any?) {
            if (!isDebugEnabled) {
                return
            }
            // The message must be non-null here, because a null message throws
            // NullPointerException before any check on the arguments.
            var message = msg!!
            if (params.isNotEmpty()) {
                message = String.format(msg, *params)
            }
            logDebug(tag, message)
        }

        /**
         * Delegates to the top-level warn, so it follows the same quietMode gate and the same
         * chunking.
         */
        fun warn(tag: String, msg: String?, vararg params: Any?) {
            SdkLog.warn(tag, msg, *params)
        }

        fun log(msg: String) {
            debugWithTag("PlayerKit", msg)
        }

        fun logException(t: Throwable?, msg: String?) {
            errorWithThrowable(t, msg)
        }

        fun debugObjectWithTag(tag: String, o: Any?) {
            if (!isDebugEnabled) {
                return
            }
            if (o == null) {
                Log.d(tag, "null")
            }
            logDebug(tag, o.toString())
        }

        // Debug output only when both logEnabled and quietMode are off.
        val isDebugEnabled: Boolean
            get() = !SdkLog.logEnabled && !quietMode
        val isNotQuiet: Boolean
            get() = !quietMode
        // True when debug output would be written, so callers can skip building what it logs.
        val logEnabled: Boolean
            get() = isDebugEnabled

        // Long messages are written in chunks of 4000 characters.
        fun logDebug(tag: String?, message: String) {
            var msg = message
            // A 9000-character message logs 4000, 4000 and then 1000 characters. An exact 4000
            // logs one chunk and stops on the empty remainder. An empty message logs once.
            do {
                if (msg.length < 4000) {
                    Log.d(tag, msg)
                    break
                }

                val part = msg.substring(0, 4000)
                Log.d(tag, part)
                msg = msg.substring(4000)
            } while (msg.isNotEmpty())
        }

        /**
         * Same chunking as logDebug, but it writes at error level.
         */
        private fun logError(tag: String?, message: String) {
            var msg = message
            do {
                if (msg.length < 4000) {
                    Log.e(tag, msg)
                    break
                }

                val part = msg.substring(0, 4000)
                Log.e(tag, part)
                msg = msg.substring(4000)
            } while (msg.isNotEmpty())
        }
    }

    @JvmField
    val debugLogger = DebugLogger()

    /**
     * Forwards to the shared logger, so its output follows isDebugEnabled.
     */
    class DebugLogger {
        fun log(tag: String, msg: String?) {
            logger.debugWithTag(tag, msg)
        }
    }

    /**
     * Despite its name, this logs at debug level through logger.debug.
     */
    @JvmStatic
    fun i(msg: String, vararg params: Any?) {
        logger.debug(msg, *params)
    }

    @JvmStatic
    fun e(msg: String, vararg params: Any?) {
        logger.error(msg, *params)
    }

    @JvmStatic
    fun warn(tag: String, msg: String?, vararg params: Any?) {
        var msg = msg
        if (!logger.isNotQuiet) {
            return
        }
        if (params.isNotEmpty()) {
            // When arguments are present the message must be non-null, and a null message also
            // throws at the length check below.
            msg = String.format(msg!!, *params)
        }
        do {
            if (msg!!.length < 4000) {
                Log.w(tag, msg)
                break
            }

            val part = msg.substring(0, 4000)
            Log.w(tag, part)
            msg = msg.substring(4000)
        } while (msg!!.isNotEmpty())
    }
}
