/*
 * Log levels of the SDK; FATAL is the only one defined.
 */
package analytics.core

enum class LogLevel { FATAL }
