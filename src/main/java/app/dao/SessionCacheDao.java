/*
 * Stores video-playback analytics in three SQLite tables through Room: master records that carry
 * retry state, heartbeat events and live metrics. The constructor builds one insertion adapter per
 * table and one reusable statement per fixed delete or update. Each suspending method runs one of
 * these inside its own transaction through CoroutinesRoom, so a failing write is rolled back.
 * Plain reads (a count, two per-session lists and a master row by key) run on the caller's thread.
 * Master rows are also published as two Flows, and the retry columns that the updates here change
 * decide which Flow a row appears in.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.analytics.local.AppSessionModelLocal;
import app.analytics.local.HeartbeatEventsEntity;
import app.analytics.local.MasterDataEntity;
import app.analytics.local.VideoEventModelLocal;
import app.analytics.local.VideoSessionHeartbeatModelLocal;
import app.metrics.HeartbeatLiveMetrics;
import app.metrics.NetworkActivityLocal;

import com.telnoro.analytics_sdk.data.roomDB.database.converters.AppSessionModelConverter;
import com.telnoro.analytics_sdk.data.roomDB.database.converters.BufferHealthConverter;
import com.telnoro.analytics_sdk.data.roomDB.database.converters.NetworkActivityConverter;
import com.telnoro.analytics_sdk.data.roomDB.database.converters.NetworkActivityListConverter;
import com.telnoro.analytics_sdk.data.roomDB.database.converters.VideoEventModelConverter;
import com.telnoro.analytics_sdk.data.roomDB.database.converters.VideoSessionHeartbeatModelConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * "unchecked" covers the casts to typed List in the binders and the raw List and Flow types the
 * interface methods return.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionCacheDao implements ItemRepository {
    // Every adapter, shared statement and query below belongs to this database, and its
    // beginTransaction/setTransactionSuccessful/endTransaction trio is what makes each write below
    // all-or-nothing.
    private final RoomDatabase database;

    // Writes one MasterDataEntity per call with INSERT OR REPLACE, so a row whose key already
    // exists is overwritten rather than failing; saveItem is its only caller here.
    private final EntityInsertionAdapter<MasterDataEntity> masterDataInsertAdapter;

    // Writes one HeartbeatEventsEntity into heartbeat_events with INSERT OR REPLACE; used only by
    // updateItem.
    private final EntityInsertionAdapter<HeartbeatEventsEntity> heartbeatEventInsertAdapter;

    // Writes one HeartbeatLiveMetrics into heartbeat_live_metrics with INSERT OR REPLACE; used
    // only by submitRequest.
    private final EntityInsertionAdapter<HeartbeatLiveMetrics> liveMetricsInsertAdapter;

    // Deletes a single master row by key; removeItem acquires it and returns the number of rows it
    // removed.
    private final SharedSQLiteStatement deleteMasterDataStatement;

    // Empties heartbeat_events with no filter; refresh is its only user.
    private final SharedSQLiteStatement deleteHeartbeatEventsStatement;

    // Deletes the first N master rows chosen by a subquery; fetchPageAt binds N.
    private final SharedSQLiteStatement deleteOldestStatement;

    // Empties heartbeat_live_metrics with no filter; used by clearAll.
    private final SharedSQLiteStatement deleteLiveMetricsStatement;

    // Deletes master rows whose insertDate is at or before a bound value; used by searchItems.
    private final SharedSQLiteStatement deleteOlderThanStatement;

    // Sets retry_code to 0 for one key; deleteItem runs it, which moves the row out of
    // getRemoteSource's filter.
    private final SharedSQLiteStatement clearRetryCodeStatement;

    // Sets isRetryScheduled to 1 for one key; loadItem runs it, which hides the row from
    // getLocalSource.
    private final SharedSQLiteStatement markRetryScheduledStatement;

    // Sets isRetryScheduled back to 0 for one key; fetchDetails runs it, making the row visible to
    // getLocalSource again when retry_code is 0.
    private final SharedSQLiteStatement clearRetryScheduledStatement;

    // Overwrites retryCount for one key with a caller-given value; fetchRange binds both
    // parameters.
    private final SharedSQLiteStatement updateRetryCountStatement;

    // Turns the app session model into the text stored in appSessionModel, and back again in the
    // three master-row readers; the same instance serves both directions.
    private final AppSessionModelConverter appSessionConverter = new AppSessionModelConverter();

    // Serialises the video event model into the videoEventModel column and rebuilds it when master
    // rows are read.
    private final VideoEventModelConverter videoEventConverter = new VideoEventModelConverter();

    // Serialises the heartbeat model into the videoSessionHeartbeat column; the readers hand the
    // stored text, or null, back to it.
    private final VideoSessionHeartbeatModelConverter heartbeatConverter = new VideoSessionHeartbeatModelConverter();

    // Converts the buffer-health integer list to the text stored in buffHealth and back when
    // heartbeat events are read.
    private final BufferHealthConverter bufferHealthConverter = new BufferHealthConverter();

    // Converts the list of network activities for heartbeat_events.netActivity, in both
    // directions.
    private final NetworkActivityListConverter networkActivityListConverter = new NetworkActivityListConverter();

    // Converts a single network activity for heartbeat_live_metrics.networkActivity; live metrics
    // store one activity, not a list.
    private final NetworkActivityConverter networkActivityConverter = new NetworkActivityConverter();

    // Only builds the helper objects and runs no SQL; each statement's SQL is compiled when it is
    // first acquired, so a mismatch between a query and the schema surfaces on first use, not
    // here.
    public SessionCacheDao(final RoomDatabase __db) {
        this.database = __db;
        this.masterDataInsertAdapter = new EntityInsertionAdapter<MasterDataEntity>(__db) {
            @Override
            public String createQuery() {
                // Eight placeholders in the column order listed; nullif(?, 0) turns a key of 0
                // into NULL, so SQLite picks the key for a new row when the column is an integer
                // primary key, while a nonzero key replaces any row already holding it.
                return "INSERT OR REPLACE INTO `master_data_entity` (`primaryKey`,`retry_code`,`isRetryScheduled`,`retryCount`,`appSessionModel`,`videoEventModel`,`videoSessionHeartbeat`,`insertDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final MasterDataEntity value) {
                // Room calls bind with the statement it compiled from createQuery; the work is
                // delegated so the placeholder order lives in one method.
                bindMasterData(stmt, value);
            }

            // Placeholder numbers must match the column list in createQuery one for one; adding a
            // column means changing the SQL, this method and every master-row reader together.
            public void bindMasterData(final SupportSQLiteStatement statement,
                    final MasterDataEntity value) {
                // The key goes in raw; a value of 0 is what the nullif in the SQL turns into an
                // auto-assigned key.
                statement.bindLong(1, value.getMasterId());
                statement.bindLong(2, value.getRetryCode());
                // SQLite has no boolean type, so the flag is written as 1 or 0; readers turn it
                // back with != 0, and the update statements and the getLocalSource filter compare
                // against these same two values.
                statement.bindLong(3, value.isRetryScheduled() ? 1L : 0L);
                statement.bindLong(4, value.getRetryCount());
                // A null result from the converter is bound as SQL NULL rather than as text; on
                // the way back the readers pass null to the matching converter for a NULL column.
                final String _tmp = appSessionConverter.fromAppSessionModel(value.getAppSessionModelLocal());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                // The same null-or-text rule holds for the video event column at placeholder 6.
                final String _tmp_1 = videoEventConverter.fromVideoEventModel(value.getVideoEventModelLocal());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                // Placeholder 7 holds the serialised heartbeat model, again NULL when the
                // converter returns null.
                final String _tmp_2 = heartbeatConverter.fromVideoSessionHeartbeatModel(value.getVideoSessionHeartbeatModelLocal());
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_2);
                }
                // insertDate is kept as text exactly as given; searchItems later compares it with
                // <= as text, so only a layout whose text order follows time order gives
                // meaningful deletions.
                if (value.getInsertDate() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getInsertDate());
                }
            }
        };
        this.heartbeatEventInsertAdapter = new EntityInsertionAdapter<HeartbeatEventsEntity>(__db) {
            @Override
            public String createQuery() {
                // Twenty-three placeholders in this exact column order; as with master rows,
                // nullif(?, 0) lets a key of 0 produce a new row instead of writing key 0.
                return "INSERT OR REPLACE INTO `heartbeat_events` (`primary_key`,`videoSessionId`,`adSessionId`,`buffHealth`,`droppedFrame`,`duration`,`videoHBEvent`,`ensPos`,`fromBitrate`,`liveLatency`,`netActivity`,`netChange`,`startPos`,`toBitrate`,`timeZone`,`viewPortSize`,`videoRes`,`wallClock`,`fromSubLang`,`toSubLang`,`fromAudioLang`,`toAudioLang`,`openedAdURL`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final HeartbeatEventsEntity value) {
                bindHeartbeatEvent(stmt, value);
            }

            public void bindHeartbeatEvent(final SupportSQLiteStatement statement,
                    final HeartbeatEventsEntity value) {
                // Placeholder 1 carries the key; 0 becomes NULL through nullif in the SQL.
                statement.bindLong(1, value.getId());
                if (value.getVideoSessionId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getVideoSessionId());
                }
                if (value.getAdSessionId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAdSessionId());
                }
                // The unchecked cast narrows the value to List<Integer> for the converter; if the
                // converter returns null the column is stored as NULL.
                final String _tmp = bufferHealthConverter.fromBufferHealth((List<Integer>) value.getBufferHealth());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                // From here on each plain string field follows one pattern: a null value binds
                // NULL, anything else binds as text, so an empty string and null stay distinct in
                // the table.
                if (value.getDroppedFrame() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDroppedFrame());
                }
                if (value.getDuration() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDuration());
                }
                if (value.getVideoHeartbeatEvent() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getVideoHeartbeatEvent());
                }
                if (value.getEndPosition() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getEndPosition());
                }
                if (value.getFromBitrate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getFromBitrate());
                }
                if (value.getLiveLatency() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getLiveLatency());
                }
                // The whole list of network activities goes into one text column through the list
                // converter; a null result binds NULL.
                final String _tmp_1 = networkActivityListConverter.fromNetworkActivityList((List<NetworkActivityLocal>) value.getNetworkActivityLocal());
                if (_tmp_1 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_1);
                }
                if (value.getNetworkChange() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getNetworkChange());
                }
                if (value.getStartPosition() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getStartPosition());
                }
                if (value.getToBitrate() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getToBitrate());
                }
                if (value.getTimeZone() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getTimeZone());
                }
                if (value.getViewPortSize() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getViewPortSize());
                }
                if (value.getVideoResolution() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getVideoResolution());
                }
                if (value.getWallClock() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getWallClock());
                }
                if (value.getFromSubtitleLanguage() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getFromSubtitleLanguage());
                }
                if (value.getToSubtitleLanguage() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getToSubtitleLanguage());
                }
                if (value.getFromAudioLanguage() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getFromAudioLanguage());
                }
                if (value.getToAudioLanguage() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getToAudioLanguage());
                }
                // Placeholder 23 is the last one; its number must equal the count of columns in
                // createQuery or the insert fails at bind time.
                if (value.getOpenedAdLink() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getOpenedAdLink());
                }
            }
        };
        this.liveMetricsInsertAdapter = new EntityInsertionAdapter<HeartbeatLiveMetrics>(__db) {
            @Override
            public String createQuery() {
                // Four placeholders; the key behaves as in the other adapters, 0 meaning assign a
                // new one.
                return "INSERT OR REPLACE INTO `heartbeat_live_metrics` (`primary_key`,`videoSessionId`,`bufferHealth`,`networkActivity`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final HeartbeatLiveMetrics value) {
                bindLiveMetrics(stmt, value);
            }

            public void bindLiveMetrics(final SupportSQLiteStatement statement,
                    final HeartbeatLiveMetrics value) {
                // The key is bound first, matching primary_key at the head of the column list.
                statement.bindLong(1, value.getId());
                if (value.getVideoSessionId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getVideoSessionId());
                }
                // bufferHealth is a nullable Integer here, so a missing value is stored as NULL
                // rather than 0; getItemsByTag keeps that distinction when reading it back.
                if (value.getBufferHealth() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getBufferHealth());
                }
                // A single network activity is serialised to text; a null result binds NULL at
                // placeholder 4.
                final String _tmp = networkActivityConverter.fromNetworkActivity(value.getNetworkActivityLocal());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
            }
        };
        // One bound key; executing it removes at most the rows whose primaryKey equals that value.
        this.deleteMasterDataStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM master_data_entity WHERE primaryKey = ?";
                return _query;
            }
        };
        // No WHERE clause, so every heartbeat event for every session is removed.
        this.deleteHeartbeatEventsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM heartbeat_events";
                return _query;
            }
        };
        // The subquery takes the first ? keys in SQLite's scan order, since it has no ORDER BY,
        // and the outer delete removes those rows; a limit of 0 removes none and a negative limit
        // means no bound, removing every row.
        this.deleteOldestStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from master_data_entity where primaryKey IN (Select primaryKey from master_data_entity limit ?);";
                return _query;
            }
        };
        // No WHERE clause: clears all live metrics for every session at once.
        this.deleteLiveMetricsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM heartbeat_live_metrics";
                return _query;
            }
        };
        // The comparison is between stored text and the bound text, so a row is removed when its
        // insertDate sorts at or before the argument as a string.
        this.deleteOlderThanStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM master_data_entity where insertDate <= ?";
                return _query;
            }
        };
        // Writes the literal 0, so the row leaves getRemoteSource's retry_code = 1 filter.
        this.clearRetryCodeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE master_data_entity SET retry_code = 0 WHERE primaryKey = ?";
                return _query;
            }
        };
        // Writes the literal 1; getLocalSource requires 0 here, so the row drops out of that Flow.
        this.markRetryScheduledStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE master_data_entity SET isRetryScheduled = 1 WHERE primaryKey = ?";
                return _query;
            }
        };
        // Restores the 0 that getLocalSource requires.
        this.clearRetryScheduledStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE master_data_entity SET isRetryScheduled = 0 WHERE primaryKey = ?";
                return _query;
            }
        };
        // Placeholder 1 is the new count and placeholder 2 the key; fetchRange binds them in that
        // order.
        this.updateRetryCountStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE master_data_entity SET retryCount = ? WHERE primaryKey = ?";
                return _query;
            }
        };
    }

    // Marks the master row with this key as scheduled for retry by setting isRetryScheduled to 1,
    // which removes it from getLocalSource's results; a key with no row changes nothing and raises
    // no error.
    @Override
    public Object loadItem(final int primaryKey, Continuation<? super Unit> $completion) {
        // Passing true runs the callable on Room's transaction executor while the caller suspends;
        // the returned Object is either the result or the coroutine suspension marker, as with
        // every suspending method here.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // acquire hands out the shared compiled statement, or a fresh one if it is in use;
                // every acquire is paired with a release in the finally below so the shared one
                // can be reused.
                final SupportSQLiteStatement _stmt = markRetryScheduledStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, primaryKey);
                // The update runs inside an explicit transaction so it commits as a unit with
                // anything the caller has already opened on this connection.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Marking success before endTransaction is what commits; if
                    // executeUpdateDelete throws, this line is skipped and endTransaction rolls
                    // the change back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ending the transaction first and releasing the statement second returns the
                    // statement even when the update failed.
                    database.endTransaction();
                    markRetryScheduledStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    // Blocking read of the number of master rows, run on the caller's thread.
    @Override
    public int getItemsCount() {
        final String _sql = "SELECT COUNT(*) FROM master_data_entity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws here when the caller's coroutine context carries a suspending transaction
        // that this thread does not hold, stopping a blocking read from running outside that
        // transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) always yields exactly one row, so the fallback to 0 is reached only if the
            // cursor is unexpectedly empty.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released so the query can be pooled
            // again; both happen even if reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Despite the name, this deletes every master row whose insertDate is at or before the given
    // text and returns how many were removed; for stored dates "a", "b" and "c" and the argument
    // "b", two rows go and the result is 2.
    @Override
    public Object searchItems(final String insertDate, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = deleteOlderThanStatement.acquire();
                int _argIndex = 1;
                // A null argument binds NULL, and insertDate <= NULL is never true in SQL, so
                // nothing is deleted and the result is 0.
                if (insertDate == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, insertDate);
                }
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns the affected row count, which becomes the
                    // coroutine's result once the transaction commits.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    deleteOlderThanStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    // Clears isRetryScheduled for one key, undoing loadItem; the row shows up in getLocalSource
    // again if its retry_code is also 0.
    @Override
    public Object fetchDetails(final int primaryKey, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = clearRetryScheduledStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, primaryKey);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearRetryScheduledStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    // Sets retryCount to exactly the given value rather than adding to it; calling it with 3 for
    // key 7 leaves that row's count at 3 whatever it was before.
    @Override
    public Object fetchRange(final int retryCount, final int primaryKey,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = updateRetryCountStatement.acquire();
                int _argIndex = 1;
                // Bind positions follow the SQL: the count fills placeholder 1 and the key
                // placeholder 2.
                _stmt.bindLong(_argIndex, retryCount);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, primaryKey);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateRetryCountStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    // Removes every heartbeat event in the table, across all sessions; the result is Unit, so the
    // number of rows deleted is not reported.
    @Override
    public Object refresh(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = deleteHeartbeatEventsStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteHeartbeatEventsStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    // Blocking read of the live-metrics rows whose videoSessionId equals the argument, returned as
    // a raw List of HeartbeatLiveMetrics in cursor order; a null argument binds NULL, matches
    // nothing and gives an empty list.
    @Override
    public List getItemsByTag(final String sessionId) {
        final String _sql = "SELECT * FROM heartbeat_live_metrics WHERE videoSessionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop; a name missing from the
            // table makes CursorUtil throw instead of reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
            final int _cursorIndexOfVideoSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSessionId");
            final int _cursorIndexOfBufferHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "bufferHealth");
            final int _cursorIndexOfNetworkActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "networkActivity");
            // getCount presizes the list to the row count so it does not grow during the loop.
            final List<HeartbeatLiveMetrics> _result = new ArrayList<HeartbeatLiveMetrics>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HeartbeatLiveMetrics _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpVideoSessionId;
                if (_cursor.isNull(_cursorIndexOfVideoSessionId)) {
                    _tmpVideoSessionId = null;
                } else {
                    _tmpVideoSessionId = _cursor.getString(_cursorIndexOfVideoSessionId);
                }
                final Integer _tmpBufferHealth;
                if (_cursor.isNull(_cursorIndexOfBufferHealth)) {
                    _tmpBufferHealth = null;
                } else {
                    // getInt would return 0 for NULL, so the isNull check keeps a missing buffer
                    // health as null, matching how the adapter stored it.
                    _tmpBufferHealth = _cursor.getInt(_cursorIndexOfBufferHealth);
                }
                final String _tmpNetworkActivity;
                if (_cursor.isNull(_cursorIndexOfNetworkActivity)) {
                    _tmpNetworkActivity = null;
                } else {
                    _tmpNetworkActivity = _cursor.getString(_cursorIndexOfNetworkActivity);
                }
                final NetworkActivityLocal _tmpNetworkActivityLocal;
                // For a NULL column the converter receives null, so what comes back in that case
                // depends on the converter.
                _tmpNetworkActivityLocal = networkActivityConverter.toNetworkActivity(_tmpNetworkActivity);
                // Constructor arguments follow the order id, session id, buffer health, network
                // activity, the same order the adapter binds them.
                _item = new HeartbeatLiveMetrics(_tmpId,_tmpVideoSessionId,_tmpBufferHealth,_tmpNetworkActivityLocal);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Despite the name, nothing is deleted: retry_code is set to 0 for this key, so the row leaves
    // getRemoteSource and, if isRetryScheduled is 0, becomes eligible for getLocalSource.
    @Override
    public Object deleteItem(final int primaryKey, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = clearRetryCodeStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, primaryKey);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearRetryCodeStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    // Blocking read of all heartbeat events for one video session, as a raw List of
    // HeartbeatEventsEntity; a null session id matches no rows and yields an empty list.
    @Override
    public List findItems(final String sessionId) {
        final String _sql = "SELECT * FROM heartbeat_events WHERE videoSessionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
            final int _cursorIndexOfVideoSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSessionId");
            final int _cursorIndexOfAdSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "adSessionId");
            // Lookups use the table's column names, such as buffHealth and ensPos, which differ
            // from the getter names; they must match the names in the insert SQL exactly.
            final int _cursorIndexOfBufferHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "buffHealth");
            final int _cursorIndexOfDroppedFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "droppedFrame");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfVideoHeartbeatEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "videoHBEvent");
            final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "ensPos");
            final int _cursorIndexOfFromBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromBitrate");
            final int _cursorIndexOfLiveLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "liveLatency");
            final int _cursorIndexOfNetworkActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "netActivity");
            final int _cursorIndexOfNetworkChange = CursorUtil.getColumnIndexOrThrow(_cursor, "netChange");
            final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "startPos");
            final int _cursorIndexOfToBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "toBitrate");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
            final int _cursorIndexOfViewPortSize = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPortSize");
            final int _cursorIndexOfVideoResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRes");
            final int _cursorIndexOfWallClock = CursorUtil.getColumnIndexOrThrow(_cursor, "wallClock");
            final int _cursorIndexOfFromSubtitleLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSubLang");
            final int _cursorIndexOfToSubtitleLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "toSubLang");
            final int _cursorIndexOfFromAudioLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAudioLang");
            final int _cursorIndexOfToAudioLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "toAudioLang");
            final int _cursorIndexOfOpenedAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "openedAdURL");
            final List<HeartbeatEventsEntity> _result = new ArrayList<HeartbeatEventsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HeartbeatEventsEntity _item;
                final int _tmpHeartbeatId;
                // The key has no null check because it is read as a plain int; a NULL there would
                // come back as 0.
                _tmpHeartbeatId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpVideoSessionId;
                if (_cursor.isNull(_cursorIndexOfVideoSessionId)) {
                    _tmpVideoSessionId = null;
                } else {
                    _tmpVideoSessionId = _cursor.getString(_cursorIndexOfVideoSessionId);
                }
                final String _tmpAdSessionId;
                if (_cursor.isNull(_cursorIndexOfAdSessionId)) {
                    _tmpAdSessionId = null;
                } else {
                    _tmpAdSessionId = _cursor.getString(_cursorIndexOfAdSessionId);
                }
                final String _tmpBufferHealth;
                if (_cursor.isNull(_cursorIndexOfBufferHealth)) {
                    _tmpBufferHealth = null;
                } else {
                    _tmpBufferHealth = _cursor.getString(_cursorIndexOfBufferHealth);
                }
                // The stored text is turned back into the integer list; a NULL column passes null
                // to the converter.
                final List _tmpBufferHealth_1 = bufferHealthConverter.toBufferHealth(_tmpBufferHealth);
                final String _tmpDroppedFrame;
                if (_cursor.isNull(_cursorIndexOfDroppedFrame)) {
                    _tmpDroppedFrame = null;
                } else {
                    _tmpDroppedFrame = _cursor.getString(_cursorIndexOfDroppedFrame);
                }
                final String _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                }
                final String _tmpVideoHeartbeatEvent;
                if (_cursor.isNull(_cursorIndexOfVideoHeartbeatEvent)) {
                    _tmpVideoHeartbeatEvent = null;
                } else {
                    _tmpVideoHeartbeatEvent = _cursor.getString(_cursorIndexOfVideoHeartbeatEvent);
                }
                final String _tmpEndPosition;
                if (_cursor.isNull(_cursorIndexOfEndPosition)) {
                    _tmpEndPosition = null;
                } else {
                    _tmpEndPosition = _cursor.getString(_cursorIndexOfEndPosition);
                }
                final String _tmpFromBitrate;
                if (_cursor.isNull(_cursorIndexOfFromBitrate)) {
                    _tmpFromBitrate = null;
                } else {
                    _tmpFromBitrate = _cursor.getString(_cursorIndexOfFromBitrate);
                }
                final String _tmpLiveLatency;
                if (_cursor.isNull(_cursorIndexOfLiveLatency)) {
                    _tmpLiveLatency = null;
                } else {
                    _tmpLiveLatency = _cursor.getString(_cursorIndexOfLiveLatency);
                }
                final String _tmpNetworkActivity;
                if (_cursor.isNull(_cursorIndexOfNetworkActivity)) {
                    _tmpNetworkActivity = null;
                } else {
                    _tmpNetworkActivity = _cursor.getString(_cursorIndexOfNetworkActivity);
                }
                final List<NetworkActivityLocal> _tmpNetworkActivityLocal;
                // The list converter rebuilds the network activities from the single text column,
                // receiving null for NULL.
                _tmpNetworkActivityLocal = networkActivityListConverter.toNetworkActivityList(_tmpNetworkActivity);
                final String _tmpNetworkChange;
                if (_cursor.isNull(_cursorIndexOfNetworkChange)) {
                    _tmpNetworkChange = null;
                } else {
                    _tmpNetworkChange = _cursor.getString(_cursorIndexOfNetworkChange);
                }
                final String _tmpStartPosition;
                if (_cursor.isNull(_cursorIndexOfStartPosition)) {
                    _tmpStartPosition = null;
                } else {
                    _tmpStartPosition = _cursor.getString(_cursorIndexOfStartPosition);
                }
                final String _tmpToBitrate;
                if (_cursor.isNull(_cursorIndexOfToBitrate)) {
                    _tmpToBitrate = null;
                } else {
                    _tmpToBitrate = _cursor.getString(_cursorIndexOfToBitrate);
                }
                final String _tmpTimeZone;
                if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                    _tmpTimeZone = null;
                } else {
                    _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                }
                final String _tmpViewPortSize;
                if (_cursor.isNull(_cursorIndexOfViewPortSize)) {
                    _tmpViewPortSize = null;
                } else {
                    _tmpViewPortSize = _cursor.getString(_cursorIndexOfViewPortSize);
                }
                final String _tmpVideoResolution;
                if (_cursor.isNull(_cursorIndexOfVideoResolution)) {
                    _tmpVideoResolution = null;
                } else {
                    _tmpVideoResolution = _cursor.getString(_cursorIndexOfVideoResolution);
                }
                final String _tmpWallClock;
                if (_cursor.isNull(_cursorIndexOfWallClock)) {
                    _tmpWallClock = null;
                } else {
                    _tmpWallClock = _cursor.getString(_cursorIndexOfWallClock);
                }
                final String _tmpFromSubtitleLanguage;
                if (_cursor.isNull(_cursorIndexOfFromSubtitleLanguage)) {
                    _tmpFromSubtitleLanguage = null;
                } else {
                    _tmpFromSubtitleLanguage = _cursor.getString(_cursorIndexOfFromSubtitleLanguage);
                }
                final String _tmpToSubtitleLanguage;
                if (_cursor.isNull(_cursorIndexOfToSubtitleLanguage)) {
                    _tmpToSubtitleLanguage = null;
                } else {
                    _tmpToSubtitleLanguage = _cursor.getString(_cursorIndexOfToSubtitleLanguage);
                }
                final String _tmpFromAudioLanguage;
                if (_cursor.isNull(_cursorIndexOfFromAudioLanguage)) {
                    _tmpFromAudioLanguage = null;
                } else {
                    _tmpFromAudioLanguage = _cursor.getString(_cursorIndexOfFromAudioLanguage);
                }
                final String _tmpToAudioLanguage;
                if (_cursor.isNull(_cursorIndexOfToAudioLanguage)) {
                    _tmpToAudioLanguage = null;
                } else {
                    _tmpToAudioLanguage = _cursor.getString(_cursorIndexOfToAudioLanguage);
                }
                final String _tmpOpenedAdLink;
                if (_cursor.isNull(_cursorIndexOfOpenedAdLink)) {
                    _tmpOpenedAdLink = null;
                } else {
                    _tmpOpenedAdLink = _cursor.getString(_cursorIndexOfOpenedAdLink);
                }
                // Twenty-three arguments in the same order as the insert's column list; a
                // reordering in the entity's constructor would silently swap string fields, since
                // most share the String type.
                _item = new HeartbeatEventsEntity(_tmpHeartbeatId,_tmpVideoSessionId,_tmpAdSessionId,_tmpBufferHealth_1,_tmpDroppedFrame,_tmpDuration,_tmpVideoHeartbeatEvent,_tmpEndPosition,_tmpFromBitrate,_tmpLiveLatency,_tmpNetworkActivityLocal,_tmpNetworkChange,_tmpStartPosition,_tmpToBitrate,_tmpTimeZone,_tmpViewPortSize,_tmpVideoResolution,_tmpWallClock,_tmpFromSubtitleLanguage,_tmpToSubtitleLanguage,_tmpFromAudioLanguage,_tmpToAudioLanguage,_tmpOpenedAdLink);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns a Flow that emits the first master row with retry_code 0 and isRetryScheduled 0, or
    // null when none match, and emits again each time master_data_entity changes, including
    // through the updates and inserts in this class.
    @Override
    public Flow getLocalSource() {
        final String _sql = "SELECT * FROM master_data_entity WHERE retry_code = 0 AND isRetryScheduled = 0 LIMIT 1";
        // The query object is acquired once and shared by every re-run of the Flow; it is released
        // only in the callable's finalize, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means each run is not wrapped in a transaction; the table array tells Room's
        // invalidation tracker which table's changes should trigger a new emission.
        return CoroutinesRoom.createFlow(database, false, new String[] {"master_data_entity"}, new Callable<MasterDataEntity>() {
            @Override
            public MasterDataEntity call() {
                // Each emission re-executes the same bound query and reads a fresh cursor.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
                    final int _cursorIndexOfRetryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_code");
                    final int _cursorIndexOfIsRetryScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetryScheduled");
                    final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
                    final int _cursorIndexOfAppSessionModel = CursorUtil.getColumnIndexOrThrow(_cursor, "appSessionModel");
                    final int _cursorIndexOfVideoEventModel = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEventModel");
                    final int _cursorIndexOfVideoSessionHeartbeat = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSessionHeartbeat");
                    final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
                    final MasterDataEntity _result;
                    // LIMIT 1 yields at most one row, and without ORDER BY which matching row
                    // comes first is left to SQLite.
                    if (_cursor.moveToFirst()) {
                        final int _tmpMasterId;
                        _tmpMasterId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpRetryCode;
                        _tmpRetryCode = _cursor.getInt(_cursorIndexOfRetryCode);
                        final boolean _tmpIsRetryScheduled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsRetryScheduled);
                        // Any nonzero stored value reads as true, matching the 1 the adapter and
                        // markRetryScheduledStatement write.
                        _tmpIsRetryScheduled = _tmp != 0;
                        final int _tmpRetryCount;
                        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                        final String _tmpAppSessionModel;
                        if (_cursor.isNull(_cursorIndexOfAppSessionModel)) {
                            _tmpAppSessionModel = null;
                        } else {
                            _tmpAppSessionModel = _cursor.getString(_cursorIndexOfAppSessionModel);
                        }
                        final AppSessionModelLocal _tmpAppSessionModelLocal;
                        // A NULL appSessionModel column reaches the converter as null.
                        _tmpAppSessionModelLocal = appSessionConverter.toAppSessionModel(_tmpAppSessionModel);
                        final String _tmpVideoEventModel;
                        if (_cursor.isNull(_cursorIndexOfVideoEventModel)) {
                            _tmpVideoEventModel = null;
                        } else {
                            _tmpVideoEventModel = _cursor.getString(_cursorIndexOfVideoEventModel);
                        }
                        final VideoEventModelLocal _tmpVideoEventModelLocal;
                        _tmpVideoEventModelLocal = videoEventConverter.toVideoEventModel(_tmpVideoEventModel);
                        final String _tmpVideoSessionHeartbeatModelLocal;
                        if (_cursor.isNull(_cursorIndexOfVideoSessionHeartbeat)) {
                            _tmpVideoSessionHeartbeatModelLocal = null;
                        } else {
                            _tmpVideoSessionHeartbeatModelLocal = _cursor.getString(_cursorIndexOfVideoSessionHeartbeat);
                        }
                        final VideoSessionHeartbeatModelLocal _tmpVideoSessionHeartbeatModelLocal_1;
                        _tmpVideoSessionHeartbeatModelLocal_1 = heartbeatConverter.toVideoSessionHeartbeatModel(_tmpVideoSessionHeartbeatModelLocal);
                        final String _tmpInsertDate;
                        if (_cursor.isNull(_cursorIndexOfInsertDate)) {
                            _tmpInsertDate = null;
                        } else {
                            _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
                        }
                        // Arguments follow the insert's column order: key, retry code, scheduled
                        // flag, retry count, the three models, then insertDate.
                        _result = new MasterDataEntity(_tmpMasterId,_tmpRetryCode,_tmpIsRetryScheduled,_tmpRetryCount,_tmpAppSessionModelLocal,_tmpVideoEventModelLocal,_tmpVideoSessionHeartbeatModelLocal_1,_tmpInsertDate);
                    } else {
                        // With no matching row the Flow emits null rather than skipping the
                        // emission.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the query object stays alive for later
                    // runs.
                    _cursor.close();
                }
            }

            // Releases the shared query when the callable is garbage collected, since the Flow has
            // no other end-of-life hook here.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Inserts or replaces one master row and returns the row id SQLite reports; with a key of 0
    // that is the newly assigned key, which callers can then pass to the key-based methods.
    @Override
    public Object saveItem(final MasterDataEntity masterData,
            Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    // insertAndReturnId binds through the adapter above and returns the id as a
                    // Long, which becomes the coroutine's result after commit.
                    final Long _result = masterDataInsertAdapter.insertAndReturnId(masterData);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Despite the name, only heartbeat_live_metrics is emptied; master rows and heartbeat events
    // are left in place.
    @Override
    public Object clearAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = deleteLiveMetricsStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteLiveMetricsStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    // Inserts the heartbeat event, replacing any existing row with the same nonzero key; a key of
    // 0 adds a new row.
    @Override
    public Object updateItem(final HeartbeatEventsEntity heartbeatEvent,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // The adapter binds all 23 columns; insert returns nothing here, so the new
                    // row's key is not reported.
                    heartbeatEventInsertAdapter.insert(heartbeatEvent);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Blocking lookup of one master row by key on the caller's thread; returns null when no row
    // has that key.
    @Override
    public MasterDataEntity getItemAt(final int key) {
        final String _sql = "SELECT * FROM master_data_entity WHERE primaryKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The key is bound as a long, matching how the adapter stores it.
        _statement.bindLong(_argIndex, key);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
            final int _cursorIndexOfRetryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_code");
            final int _cursorIndexOfIsRetryScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetryScheduled");
            final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
            final int _cursorIndexOfAppSessionModel = CursorUtil.getColumnIndexOrThrow(_cursor, "appSessionModel");
            final int _cursorIndexOfVideoEventModel = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEventModel");
            final int _cursorIndexOfVideoSessionHeartbeat = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSessionHeartbeat");
            final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
            final MasterDataEntity _result;
            // Only the first row is read, so one entity or null is returned.
            if (_cursor.moveToFirst()) {
                final int _tmpMasterId;
                _tmpMasterId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpRetryCode;
                _tmpRetryCode = _cursor.getInt(_cursorIndexOfRetryCode);
                final boolean _tmpIsRetryScheduled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRetryScheduled);
                _tmpIsRetryScheduled = _tmp != 0;
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                final String _tmpAppSessionModel;
                if (_cursor.isNull(_cursorIndexOfAppSessionModel)) {
                    _tmpAppSessionModel = null;
                } else {
                    _tmpAppSessionModel = _cursor.getString(_cursorIndexOfAppSessionModel);
                }
                final AppSessionModelLocal _tmpAppSessionModelLocal;
                _tmpAppSessionModelLocal = appSessionConverter.toAppSessionModel(_tmpAppSessionModel);
                final String _tmpVideoEventModel;
                if (_cursor.isNull(_cursorIndexOfVideoEventModel)) {
                    _tmpVideoEventModel = null;
                } else {
                    _tmpVideoEventModel = _cursor.getString(_cursorIndexOfVideoEventModel);
                }
                final VideoEventModelLocal _tmpVideoEventModelLocal;
                _tmpVideoEventModelLocal = videoEventConverter.toVideoEventModel(_tmpVideoEventModel);
                final String _tmpVideoSessionHeartbeatModelLocal;
                if (_cursor.isNull(_cursorIndexOfVideoSessionHeartbeat)) {
                    _tmpVideoSessionHeartbeatModelLocal = null;
                } else {
                    _tmpVideoSessionHeartbeatModelLocal = _cursor.getString(_cursorIndexOfVideoSessionHeartbeat);
                }
                final VideoSessionHeartbeatModelLocal _tmpVideoSessionHeartbeatModelLocal_1;
                _tmpVideoSessionHeartbeatModelLocal_1 = heartbeatConverter.toVideoSessionHeartbeatModel(_tmpVideoSessionHeartbeatModelLocal);
                final String _tmpInsertDate;
                if (_cursor.isNull(_cursorIndexOfInsertDate)) {
                    _tmpInsertDate = null;
                } else {
                    _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
                }
                _result = new MasterDataEntity(_tmpMasterId,_tmpRetryCode,_tmpIsRetryScheduled,_tmpRetryCount,_tmpAppSessionModelLocal,_tmpVideoEventModelLocal,_tmpVideoSessionHeartbeatModelLocal_1,_tmpInsertDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Closing the cursor and releasing the query run even if a converter throws while
            // building the entity.
            _statement.release();
        }
    }

    // Deletes the master row with this key and returns the number of rows removed, 0 when no row
    // has it.
    @Override
    public Object removeItem(final int primaryKey, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = deleteMasterDataStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, primaryKey);
                database.beginTransaction();
                try {
                    // The row count comes from executeUpdateDelete and is returned only after the
                    // transaction commits.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    deleteMasterDataStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    // Inserts or replaces one live-metrics row; the Unit result means the assigned key is not
    // reported.
    @Override
    public Object submitRequest(final HeartbeatLiveMetrics liveMetrics,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    liveMetricsInsertAdapter.insert(liveMetrics);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Returns a Flow of the first master row with retry_code 1, or null, re-emitted on each change
    // to master_data_entity; unlike getLocalSource it ignores isRetryScheduled.
    @Override
    public Flow getRemoteSource() {
        // A row leaves this result once deleteItem sets its retry_code to 0; nothing in this class
        // sets it to 1, so such rows arrive only through saveItem.
        final String _sql = "SELECT * FROM master_data_entity WHERE retry_code = 1 LIMIT 1";
        // Acquired once for the Flow's lifetime and released in finalize below, as in
        // getLocalSource.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(database, false, new String[] {"master_data_entity"}, new Callable<MasterDataEntity>() {
            @Override
            public MasterDataEntity call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
                    final int _cursorIndexOfRetryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_code");
                    final int _cursorIndexOfIsRetryScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetryScheduled");
                    final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
                    final int _cursorIndexOfAppSessionModel = CursorUtil.getColumnIndexOrThrow(_cursor, "appSessionModel");
                    final int _cursorIndexOfVideoEventModel = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEventModel");
                    final int _cursorIndexOfVideoSessionHeartbeat = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSessionHeartbeat");
                    final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
                    final MasterDataEntity _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpMasterId;
                        _tmpMasterId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpRetryCode;
                        _tmpRetryCode = _cursor.getInt(_cursorIndexOfRetryCode);
                        final boolean _tmpIsRetryScheduled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsRetryScheduled);
                        _tmpIsRetryScheduled = _tmp != 0;
                        final int _tmpRetryCount;
                        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                        final String _tmpAppSessionModel;
                        if (_cursor.isNull(_cursorIndexOfAppSessionModel)) {
                            _tmpAppSessionModel = null;
                        } else {
                            _tmpAppSessionModel = _cursor.getString(_cursorIndexOfAppSessionModel);
                        }
                        final AppSessionModelLocal _tmpAppSessionModelLocal;
                        _tmpAppSessionModelLocal = appSessionConverter.toAppSessionModel(_tmpAppSessionModel);
                        final String _tmpVideoEventModel;
                        if (_cursor.isNull(_cursorIndexOfVideoEventModel)) {
                            _tmpVideoEventModel = null;
                        } else {
                            _tmpVideoEventModel = _cursor.getString(_cursorIndexOfVideoEventModel);
                        }
                        final VideoEventModelLocal _tmpVideoEventModelLocal;
                        _tmpVideoEventModelLocal = videoEventConverter.toVideoEventModel(_tmpVideoEventModel);
                        final String _tmpVideoSessionHeartbeatModelLocal;
                        if (_cursor.isNull(_cursorIndexOfVideoSessionHeartbeat)) {
                            _tmpVideoSessionHeartbeatModelLocal = null;
                        } else {
                            _tmpVideoSessionHeartbeatModelLocal = _cursor.getString(_cursorIndexOfVideoSessionHeartbeat);
                        }
                        final VideoSessionHeartbeatModelLocal _tmpVideoSessionHeartbeatModelLocal_1;
                        _tmpVideoSessionHeartbeatModelLocal_1 = heartbeatConverter.toVideoSessionHeartbeatModel(_tmpVideoSessionHeartbeatModelLocal);
                        final String _tmpInsertDate;
                        if (_cursor.isNull(_cursorIndexOfInsertDate)) {
                            _tmpInsertDate = null;
                        } else {
                            _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
                        }
                        _result = new MasterDataEntity(_tmpMasterId,_tmpRetryCode,_tmpIsRetryScheduled,_tmpRetryCount,_tmpAppSessionModelLocal,_tmpVideoEventModelLocal,_tmpVideoSessionHeartbeatModelLocal_1,_tmpInsertDate);
                    } else {
                        _result = null;
                    }
                    // Emits null when no row has retry_code 1.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the shared query once the callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Deletes the first `limit` master rows in SQLite's scan order; with 10 rows and a limit of 3,
    // 7 rows remain.
    @Override
    public Object fetchPageAt(final int limit, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = deleteOldestStatement.acquire();
                int _argIndex = 1;
                // The limit fills the LIMIT placeholder in the subquery, so 0 deletes nothing and
                // a negative value deletes every master row.
                _stmt.bindLong(_argIndex, limit);
                database.beginTransaction();
                try {
                    // The count of deleted rows is discarded and the method returns Unit.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteOldestStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    // Returns the shared immutable empty list from Collections, so any attempt to add to it throws
    // UnsupportedOperationException.
    public static List emptyList() {
        return Collections.emptyList();
    }
}
