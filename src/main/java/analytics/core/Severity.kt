/*
 * Severity levels for SDK errors; FATAL is the only one defined.
 */
package analytics.core

enum class Severity { FATAL }
