/*
 * A logging sink with message, warning and exception levels; messages may be null.
 */
package identity

interface AdIdentifierSetter {
    fun logMessage(str: String?)
    fun logWarning(str: String?)
    fun logException(th: Throwable)
}
