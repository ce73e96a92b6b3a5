package app.playerfeature.config;

/**
 * Starts the StringBuilder of a log or error message with its first part. The four names are the
 * same helper as the SDK's callers name it.
 */
public final class LogMessageBuilder {

    private LogMessageBuilder() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder begin(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder createLogMessage(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
