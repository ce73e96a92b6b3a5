/*
 * Gives callers one shared Logger2, which is set to DefaultLogger.INSTANCE when the class loads.
 */
package app.log;

public final class LogManager {
    public static final LogManager INSTANCE = new LogManager();
    private static Logger2 delegate = DefaultLogger.INSTANCE;

    private LogManager() {
    }

    public static final Logger2 getLogger() {
        return delegate;
    }
}
