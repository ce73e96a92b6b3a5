/*
 * Logging contract covering plain and formatted messages, plus a per-tag loggable check.
 */
package app.log;

import logging.LogTag;

public interface Logger2 {

    void logFormatted(LogTag tag, String format, Object... args);

    void log(LogTag tag, String message);

    boolean isLoggable(LogTag tag);
}
