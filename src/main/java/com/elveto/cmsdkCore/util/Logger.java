package com.elveto.cmsdkCore.util;

import android.util.Log;

/**
 * The SDK's log: every line goes to logcat at debug level under the caller's tag.
 */
public class Logger {

    private Logger() {}

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log(String tag, String message, Throwable throwable) {
        Log.d(tag, String.valueOf(message), throwable);
    }
}
