package app.util

import kotlin.reflect.KClass

// The logging functions below are no-ops: they write nothing.

fun logVerbose(Tag: String, message: String?) {
}

fun logDebug(Tag: String, message: String?) {
}

fun logInfo(tag: String, message: String?) {
}

fun logWarning(tag: String, message: String?) {
}

fun logError(tag: String, message: String?) {
}

fun logException(tag: String, message: String?, throwable: Throwable?) {
}

fun Any.getLogTag(): String {
    // Older Android versions limit log tags to 23 characters. For example, a 30-character class
    // name keeps its first 23.
    val maxLength = 23
    // An anonymous class has an empty simple name, which gives an empty tag.
    val className = this::class.java.simpleName

    return if (className.length <= maxLength) {
        className
    } else {
        className.substring(0, maxLength)
    }
}

fun getLogTag(kClass: KClass<*>): String {
    // The same 23-character limit as the Any form, applied to the given class's simple name.
    val maxLength = 23
    val className = kClass.java.simpleName

    return if (className.length <= maxLength) {
        className
    } else {
        className.substring(0, maxLength)
    }
}
