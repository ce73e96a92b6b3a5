/*
 * A plain exception with no message and no cause.
 */
package analytics.core

class SessionInfoException : Exception()
