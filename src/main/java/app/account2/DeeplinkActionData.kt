/*
 * Holds a deep link action name with an optional payload, null by default.
 */
package app.account2

data class DeeplinkActionData(val action: String, val data: String? = null)
