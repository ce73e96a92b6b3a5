/*
 * Wraps an SQL string and an optional array of arguments as a SupportSQLiteQuery. When the
 * database calls bindTo, each argument is bound to the statement by its Kotlin type, at 1-based
 * positions in array order. argCount gives the array size, or zero when there is no array.
 */
package db.sqlite

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class SqlQuery(
    private val query: String,
    private val bindArgs: Array<out Any?>?
) : SupportSQLiteQuery {
    companion object {
        private fun bindArg(
            statement: SupportSQLiteProgram,
            i: Int,
            o: Any?
        ) {
            // Null binds SQL NULL, and is checked before the when because it matches none of the
            // type branches.
            if (o == null) {
                statement.bindNull(i)
                return
            }
            when (o) {
                is ByteArray -> {
                    statement.bindBlob(i, o)
                    return
                }
                is Float -> {
                    // Float is widened to double, since the program only has a double binder.
                    statement.bindDouble(i, o.toDouble())
                    return
                }
                is Double -> {
                    statement.bindDouble(i, o)
                    return
                }
                is Long -> {
                    statement.bindLong(i, o)
                    return
                }
                is Int -> {
                    // Int, Short and Byte are all widened to a long.
                    statement.bindLong(i, o.toLong())
                    return
                }
                is Short -> {
                    statement.bindLong(i, o.toLong())
                    return
                }
                is Byte -> {
                    statement.bindLong(i, o.toLong())
                    return
                }
                is String -> {
                    statement.bindString(i, o)
                    return
                }
                is Boolean -> {
                    // Boolean binds as an integer, so true binds 1L and false binds 0L.
                    statement.bindLong(i, if (o) 1L else 0L)
                    return
                }
                else -> throw IllegalArgumentException(
                    "Cannot bind $o at index $i Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                )
            }
        }

        // Binding positions are 1-based
        fun bindArgs(
            statement: SupportSQLiteProgram,
            bindArgs: Array<out Any?>?
        ) {
            // A null array binds nothing. For example, arguments [5, "a"] bind 5 at position 1 and
            // "a" at position 2.
            bindArgs?.forEachIndexed { index, o ->
                bindArg(statement, index + 1, o)
            }
        }
    }

    /**
     * A query built this way has no arguments, so argCount is 0 and bindTo binds nothing.
     */
    constructor(query: String) : this(query, null)

    override fun bindTo(statement: SupportSQLiteProgram) {
        Companion.bindArgs(statement, bindArgs)
    }

    override val sql: String
        get() = query

    override val argCount: Int
        get() = bindArgs?.size ?: 0
}
