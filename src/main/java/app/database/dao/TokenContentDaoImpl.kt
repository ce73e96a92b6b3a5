/*
 * Keeps TokenContent rows, each holding a token, with optional expiryIn and timestamp values, for
 * a content id. It offers insert, lookup by content id, lookup of every row, and delete by content
 * id. The insert goes through an INSERT OR REPLACE adapter, so a row that clashes on a unique key
 * replaces the old one. Reads run in performBlocking on a read-only connection outside a
 * transaction, and writes on a writable one inside a transaction. Both queries map rows with the
 * same by-name column lookup, so a change to the table's columns must be made in each.
 */
package app.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.torlalin.binge.data.database.model.TokenContentDBModel
import kotlin.reflect.KClass

class TokenContentDaoImpl(
    private val db: RoomDatabase,
) : CatalogueVersionDao {
    /**
     * Binds expiryIn and timestamp as NULL when absent, and token and contentId as non-null text.
     * Placeholders 1 to 4 follow createQuery's column order.
     */
    private val __insertionAdapterOfTokenContentDBModel: EntityInsertAdapter<TokenContentDBModel> =
        object : EntityInsertAdapter<TokenContentDBModel>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `TokenContent` (`expiryIn`,`timestamp`,`token`,`contentId`) VALUES (?,?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: TokenContentDBModel,
            ) {
                val _tmpExpiryIn: Long? = entity.expiryIn
                if (_tmpExpiryIn == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _tmpExpiryIn)
                }
                val _tmpTimestamp: Long? = entity.timestamp
                if (_tmpTimestamp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpTimestamp)
                }
                statement.bindText(3, entity.token)
                statement.bindText(4, entity.contentId)
            }
        }

    /**
     * Collects every row whose contentId matches, or returns an empty list. Indices come from
     * column names rather than positions in SELECT *, so reordering the table's columns does not
     * break the mapping.
     */
    public override fun getByContentId(contentId: String): List<TokenContentDBModel> =
        performBlocking(db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM TokenContent where TokenContent.contentId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, contentId)
                val _columnIndexOfExpiryIn: Int =
                    getColumnIndexOrThrow(_stmt, "expiryIn")
                val _columnIndexOfTimestamp: Int =
                    getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt,
                        "token")
                val _columnIndexOfContentId: Int =
                    getColumnIndexOrThrow(_stmt, "contentId")
                val _result: MutableList<TokenContentDBModel> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TokenContentDBModel
                    // Each nullable Long is read only after isNull, because getLong on a NULL cell
                    // returns 0. Without the check, an absent expiryIn would be mistaken for a
                    // stored 0.
                    val _tmpExpiryIn: Long?
                    if (_stmt.isNull(_columnIndexOfExpiryIn)) {
                        _tmpExpiryIn = null
                    } else {
                        _tmpExpiryIn = _stmt.getLong(_columnIndexOfExpiryIn)
                    }
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpToken: String
                    _tmpToken = _stmt.getText(_columnIndexOfToken)
                    val _tmpContentId: String
                    _tmpContentId = _stmt.getText(_columnIndexOfContentId)
                    _item = TokenContentDBModel(_tmpExpiryIn, _tmpTimestamp, _tmpToken, _tmpContentId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

    /**
     * Deletes all rows for the given contentId in one step inside a write transaction. With no
     * match, it does nothing.
     */
    public override fun deleteByContentId(contentId: String) {
        performBlocking(db, false, true) { _connection ->
            val _sql: String = "DELETE FROM TokenContent where TokenContent.contentId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, contentId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Uses the same mapping as getByContentId, but with no WHERE clause and no bound argument. It
     * builds a list of the whole table at once, and an empty table gives an empty list.
     */
    public override fun getAll(): List<TokenContentDBModel> =
        performBlocking(db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM TokenContent"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfExpiryIn: Int =
                    getColumnIndexOrThrow(_stmt, "expiryIn")
                val _columnIndexOfTimestamp: Int =
                    getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt,
                        "token")
                val _columnIndexOfContentId: Int =
                    getColumnIndexOrThrow(_stmt, "contentId")
                val _result: MutableList<TokenContentDBModel> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TokenContentDBModel
                    // As in getByContentId, a NULL expiryIn or timestamp stays null instead of
                    // becoming 0.
                    val _tmpExpiryIn: Long?
                    if (_stmt.isNull(_columnIndexOfExpiryIn)) {
                        _tmpExpiryIn = null
                    } else {
                        _tmpExpiryIn = _stmt.getLong(_columnIndexOfExpiryIn)
                    }
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpToken: String
                    _tmpToken = _stmt.getText(_columnIndexOfToken)
                    val _tmpContentId: String
                    _tmpContentId = _stmt.getText(_columnIndexOfContentId)
                    _item = TokenContentDBModel(_tmpExpiryIn, _tmpTimestamp, _tmpToken, _tmpContentId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

    /**
     * Inserts or replaces one row in a write transaction and returns the row id from
     * insertAndReturnId.
     */
    public override fun insert(la: TokenContentDBModel): Long =
        performBlocking(db, false, true) { __connection ->
            this@TokenContentDaoImpl.__insertionAdapterOfTokenContentDBModel.insertAndReturnId(__connection,
                    la)
        }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
