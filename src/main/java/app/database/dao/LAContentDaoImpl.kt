/*
 * Stores, looks up and deletes LAContent rows by content id. Writes go through an INSERT OR
 * REPLACE adapter, while the query and the delete use statements prepared by hand. Writes run
 * through performBlocking on a writable connection in a transaction, and the query runs on a
 * read-only connection without one. Each prepared statement is closed in a finally block, so it is
 * released even when binding or stepping throws.
 */
package app.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.torlalin.binge.data.database.model.LAContentDBModel
import kotlin.reflect.KClass

class LAContentDaoImpl(
    private val db: RoomDatabase,
) : BundlesDao {
    /**
     * Binds the four columns in createQuery's order. Only timestamp may be null; contentType,
     * learnActionName and contentId are bound as non-null text.
     */
    private val __insertionAdapterOfLAContentDBModel: EntityInsertAdapter<LAContentDBModel> =
        object : EntityInsertAdapter<LAContentDBModel>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `LAContent` (`contentType`,`timestamp`,`learnActionName`,`contentId`) VALUES (?,?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: LAContentDBModel,
            ) {
                statement.bindText(1, entity.contentType)
                val _tmpTimestamp: Long? = entity.timestamp
                if (_tmpTimestamp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpTimestamp)
                }
                statement.bindText(3, entity.learnActionName)
                statement.bindText(4, entity.contentId)
            }
        }

    /**
     * Removes every row whose contentId equals the argument, using a single step. An id with no
     * match changes nothing and raises no error.
     */
    public override fun deleteByContentId(contentId: String) {
        performBlocking(db, false, true) { _connection ->
            val _sql: String = "DELETE FROM LAContent where LAContent.contentId = ?"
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
     * Inserts or replaces one row in a write transaction and returns its row id.
     */
    public override fun insert(la: LAContentDBModel): Long =
        performBlocking(db, false, true) { __connection ->
            this@LAContentDaoImpl.__insertionAdapterOfLAContentDBModel.insertAndReturnId(__connection,
                    la)
        }

    /**
     * Returns all matching rows in the order SQLite yields them, or an empty list when none match.
     * Column indices are looked up once by name before the loop. getColumnIndexOrThrow fails if
     * the SELECT * result lacks any of the four columns.
     */
    public override fun getByContentId(contentId: String):
            List<LAContentDBModel> = performBlocking(db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM LAContent where LAContent.contentId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, contentId)
            val _columnIndexOfContentType: Int =
                getColumnIndexOrThrow(_stmt, "contentType")
            val _columnIndexOfTimestamp: Int =
                getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfLearnActionName: Int =
                getColumnIndexOrThrow(_stmt, "learnActionName")
            val _columnIndexOfContentId: Int =
                getColumnIndexOrThrow(_stmt, "contentId")
            val _result: MutableList<LAContentDBModel> = mutableListOf()
            while (_stmt.step()) {
                val _item: LAContentDBModel
                val _tmpContentType: String
                _tmpContentType = _stmt.getText(_columnIndexOfContentType)
                // isNull is checked before getLong because getLong on a NULL cell gives 0. Without
                // the check, a missing timestamp would come back as the value 0.
                val _tmpTimestamp: Long?
                if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmpTimestamp = null
                } else {
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                }
                val _tmpLearnActionName: String
                _tmpLearnActionName = _stmt.getText(_columnIndexOfLearnActionName)
                val _tmpContentId: String
                _tmpContentId = _stmt.getText(_columnIndexOfContentId)
                _item =
                    LAContentDBModel(_tmpContentType, _tmpTimestamp, _tmpLearnActionName, _tmpContentId)
                _result.add(_item)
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
