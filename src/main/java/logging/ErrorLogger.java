package logging;

import android.util.Log;

/**
 * Logs an exception that was handled. Nothing is rethrown.
 */
public final class ErrorLogger {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    public static ErrorLogger getInstance() {
        return INSTANCE;
    }

    public void log(Throwable e) {
        Log.e("ErrorLogger", String.valueOf(e.getMessage()), e);
    }
}
