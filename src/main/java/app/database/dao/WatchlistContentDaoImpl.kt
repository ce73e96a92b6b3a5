/*
 * Holds the watchlist as a table of bare content ids. It offers single and batch inserts, lookup
 * of one id, and deletion of one id or of every row. Both inserts share one INSERT OR REPLACE
 * adapter, so an id that clashes on a unique key replaces the existing row instead of failing.
 * Every write runs in performBlocking as a writable transaction, and the lookup runs on a
 * read-only connection.
 */
package app.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.torlalin.binge.data.database.model.WatchlistContentDBModel
import kotlin.reflect.KClass

class WatchlistContentDaoImpl(
    private val db: RoomDatabase,
) : WatchlistContentDao {
    /**
     * The contentId is the only column and the only placeholder.
     */
    private val __insertionAdapterOfWatchlistContentDBModel:
            EntityInsertAdapter<WatchlistContentDBModel> = object :
            EntityInsertAdapter<WatchlistContentDBModel>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `WatchlistContent` (`contentId`) VALUES (?)"

        protected override fun bind(
            statement: SQLiteStatement,
            entity: WatchlistContentDBModel,
        ) {
            statement.bindText(1, entity.contentId)
        }
    }

    /**
     * Returns the row id of the inserted or replacing row.
     */
    public override fun insert(content: WatchlistContentDBModel): Long =
        performBlocking(db, false, true) { __connection ->
            this@WatchlistContentDaoImpl.__insertionAdapterOfWatchlistContentDBModel.insertAndReturnId(__connection,
                    content)
        }

    /**
     * Empties the table with one unconditional DELETE; an already empty table is left as it is.
     */
    public override fun deleteAll() {
        performBlocking(db, false, true) { _connection ->
            val _sql: String = "DELETE FROM WatchlistContent"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Passes the whole list to the adapter's insert on one connection inside one transaction, so
     * the batch is written together. An empty list inserts nothing, and no row ids are returned.
     */
    public override fun insertAll(content: List<WatchlistContentDBModel>) {
        performBlocking(db, false, true) { __connection ->
            this@WatchlistContentDaoImpl.__insertionAdapterOfWatchlistContentDBModel.insert(__connection,
                    content)
        }
    }

    /**
     * Removes the row or rows matching contentId; an unknown id changes nothing.
     */
    public override fun deleteByContentId(contentId: String) {
        performBlocking(db, false, true) { _connection ->
            val _sql: String = "DELETE FROM WatchlistContent where WatchlistContent.contentId = ?"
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
     * Steps the query once and builds a model from the first row only, returning null when nothing
     * matches. If several rows matched, every row after the first would be ignored.
     */
    public override fun getByContentId(contentId: String): WatchlistContentDBModel? =
        performBlocking(db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM WatchlistContent where WatchlistContent.contentId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, contentId)
                val _columnIndexOfContentId: Int =
                    getColumnIndexOrThrow(_stmt, "contentId")
                val _result: WatchlistContentDBModel?
                if (_stmt.step()) {
                    val _tmpContentId: String
                    _tmpContentId = _stmt.getText(_columnIndexOfContentId)
                    _result = WatchlistContentDBModel(_tmpContentId)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
