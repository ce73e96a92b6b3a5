package app.session;

import android.util.Log;

/**
 * Logs an exception the SDK has handled, with the message built by ErrorMessageBuilder, under the
 * caller's tag. Nothing is rethrown.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void logHandledException(Throwable e, CharSequence message, String tag) {
        Log.e(tag, String.valueOf(message), e);
    }

    public static void logError(Throwable e, CharSequence message, String tag) {
        Log.e(tag, String.valueOf(message), e);
    }

    public static void log(Throwable e, CharSequence message, String tag) {
        Log.e(tag, String.valueOf(message), e);
    }
}
