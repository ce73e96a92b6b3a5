package app.util

import kotlin.reflect.KClass

/**
 * The log calls as one object, for callers that log through Logger.debug(...) and the like. Each
 * call goes to the matching function of LogKt.kt.
 */
object Logger {

    private const val MAX_TAG_LENGTH = 23

    @JvmStatic
    fun verbose(tag: String, message: String?) = logVerbose(tag, message)

    @JvmStatic
    fun debug(tag: String, message: String?) = logDebug(tag, message)

    @JvmStatic
    fun d(tag: String, message: String?) = logDebug(tag, message)

    @JvmStatic
    fun log(tag: String, message: String?) = logDebug(tag, message)

    @JvmStatic
    fun info(tag: String, message: String?) = logInfo(tag, message)

    @JvmStatic
    fun i(tag: String, message: String?) = logInfo(tag, message)

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String?, throwable: Throwable? = null) =
        logException(tag, message, throwable)

    /**
     * The log tag of [any]: its class's simple name, cut to the 23 characters older Android
     * versions allow.
     */
    @JvmStatic
    fun getTag(any: Any): String = any.getLogTag()

    @JvmStatic
    fun tagOf(kClass: KClass<*>): String = kClass.java.simpleName.take(MAX_TAG_LENGTH)
}
