package com.alletec.sdk.otherutils

import android.content.Context
import android.util.Log

/**
 * The SDK's shared context and its log.
 */
object MyUtils {
    /**
     * The context the SDK reads its preferences from; null until the host sets it.
     */
    @JvmStatic
    var libContext: Context? = null

    @JvmStatic
    fun printMyLogs(message: String) {
        Log.d("MitigationSdk", message)
    }
}
