package app.session;

/**
 * Ends a handled-exception message: appends the exception's message and a separator to the builder
 * the caller started, and returns that builder so more can be appended. The four names are the
 * same helper as the SDK's callers name it.
 */
public final class ErrorMessageBuilder {

    private ErrorMessageBuilder() {
    }

    public static StringBuilder build(Throwable e, StringBuilder message, String separator) {
        return message.append(e.getMessage()).append(separator);
    }

    public static StringBuilder append(Throwable e, StringBuilder message, String separator) {
        return message.append(e.getMessage()).append(separator);
    }

    public static StringBuilder appendException(Throwable e, StringBuilder message, String separator) {
        return message.append(e.getMessage()).append(separator);
    }

    public static StringBuilder buildErrorMessage(Throwable e, StringBuilder message, String separator) {
        return message.append(e.getMessage()).append(separator);
    }
}
