/*
 * Stores named values in a map; a repeated name overwrites its earlier value.
 */
package app.util

class AttributeStore {
    val attributes = HashMap<String, Any?>()
    fun putAttribute(attributeName: String, value: Any?) {
        attributes[attributeName] = value
    }
}
