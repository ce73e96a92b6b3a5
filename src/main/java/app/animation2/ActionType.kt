/*
 * Lists the three kinds of layout change and maps each to its lowercase string name.
 */
package app.animation2

enum class ActionType {
    CREATE,
    UPDATE,
    DELETE;

    companion object {

        @JvmStatic
        fun toString(type: ActionType): String {
            return when (type) {
                CREATE -> "create"
                UPDATE -> "update"
                DELETE -> "delete"
            }
        }
    }
}
