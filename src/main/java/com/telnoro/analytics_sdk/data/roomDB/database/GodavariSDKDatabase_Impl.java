/*
 * Implements GodavariSDKDatabase on Room. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and validates three tables (master_data_entity, heartbeat_events,
 * heartbeat_live_metrics) at schema version 1. It also stamps room_master_table with the identity
 * hash Room compares when the file opens. The same three table names appear in createAllTables,
 * dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker, so adding or
 * renaming a table means editing all of them together with the identity hash. Callbacks registered
 * in mCallbacks are run from onCreate, onOpen and dropAllTables. analyticsDao lazily creates one
 * SessionCacheDao per database instance and returns it as an ItemRepository.
 */
package com.telnoro.analytics_sdk.data.roomDB.database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.ItemRepository;
import app.dao.SessionCacheDao;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GodavariSDKDatabase_Impl extends GodavariSDKDatabase {
  // volatile, so the unlocked read in analyticsDao sees a DAO fully built by another thread.
  private volatile ItemRepository _dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version. A file on disk with another version needs a
    // Migration from the builder's configuration, since getAutoMigrations supplies none. The first
    // trailing string is the identity hash checked against room_master_table on open; the second
    // is a legacy hash that is also accepted.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing the primaryKey of deleted rows. The three
        // payload columns are nullable TEXT, while the retry fields and insertDate are NOT NULL,
        // so an insert without insertDate fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `master_data_entity` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `retry_code` INTEGER NOT NULL, `isRetryScheduled` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `appSessionModel` TEXT, `videoEventModel` TEXT, `videoSessionHeartbeat` TEXT, `insertDate` TEXT NOT NULL)");
        // Every column besides primary_key is nullable TEXT. Numeric-looking metrics such as
        // duration or droppedFrame are therefore stored with text affinity, not as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `heartbeat_events` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoSessionId` TEXT, `adSessionId` TEXT, `buffHealth` TEXT, `droppedFrame` TEXT, `duration` TEXT, `videoHBEvent` TEXT, `ensPos` TEXT, `fromBitrate` TEXT, `liveLatency` TEXT, `netActivity` TEXT, `netChange` TEXT, `startPos` TEXT, `toBitrate` TEXT, `timeZone` TEXT, `viewPortSize` TEXT, `videoRes` TEXT, `wallClock` TEXT, `fromSubLang` TEXT, `toSubLang` TEXT, `fromAudioLang` TEXT, `toAudioLang` TEXT, `openedAdURL` TEXT)");
        // Unlike in heartbeat_events, videoSessionId is NOT NULL here and bufferHealth is an
        // INTEGER column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `heartbeat_live_metrics` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoSessionId` TEXT NOT NULL, `bufferHealth` INTEGER, `networkActivity` TEXT)");
        // dropAllTables leaves room_master_table in place, so IF NOT EXISTS keeps this statement
        // from failing after a destructive rebuild. INSERT OR REPLACE on the fixed id 42 then
        // overwrites the old hash row instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to RoomOpenHelper below, and both change together with
        // any schema change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '138a763f65213797469b35e78471f7d3')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // All three tables are dropped before the callbacks in mCallbacks get onDestructiveMigration(db). mCallbacks is null when no
        // callbacks were registered.
        db.execSQL("DROP TABLE IF EXISTS `master_data_entity`");
        db.execSQL("DROP TABLE IF EXISTS `heartbeat_events`");
        db.execSQL("DROP TABLE IF EXISTS `heartbeat_live_metrics`");
        if (GodavariSDKDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GodavariSDKDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) GodavariSDKDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      // This runs for a brand-new file after its tables are created and only forwards to each
      // registered callback's onCreate, in registration order.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (GodavariSDKDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GodavariSDKDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) GodavariSDKDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored in mDatabase before internalInitInvalidationTracker(db) and the callbacks run, so both see the field
        // already set.
        GodavariSDKDatabase_Impl.this.mDatabase = db;
        GodavariSDKDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (GodavariSDKDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GodavariSDKDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) GodavariSDKDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      // Nothing needs to happen before migrations run.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
        // This removes Room's FTS content-sync triggers after a migration; none of the three
        // tables is declared as an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Room runs this check after migrations. The first table whose live TableInfo differs from
      // the expected one makes this return an invalid result, and Room then refuses to open the
      // database, reporting the Expected/Found text.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The capacity of 8 equals the column count. Entries must match the CREATE statement in
        // createAllTables(): true marks each NOT NULL column, and the 1 in the fourth argument appears only on
        // the primary key.
        final HashMap<String, TableInfo.Column> _columnsMasterDataEntity = new HashMap<String, TableInfo.Column>(8);
        // The trailing null is the default value, matching the absence of DEFAULT clauses in the
        // CREATE statement; the final 1 marks the column as declared by an entity.
        _columnsMasterDataEntity.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, 1));
        _columnsMasterDataEntity.put("retry_code", new TableInfo.Column("retry_code", "INTEGER", true, 0, null, 1));
        _columnsMasterDataEntity.put("isRetryScheduled", new TableInfo.Column("isRetryScheduled", "INTEGER", true, 0, null, 1));
        _columnsMasterDataEntity.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, 1));
        _columnsMasterDataEntity.put("appSessionModel", new TableInfo.Column("appSessionModel", "TEXT", false, 0, null, 1));
        _columnsMasterDataEntity.put("videoEventModel", new TableInfo.Column("videoEventModel", "TEXT", false, 0, null, 1));
        _columnsMasterDataEntity.put("videoSessionHeartbeat", new TableInfo.Column("videoSessionHeartbeat", "TEXT", false, 0, null, 1));
        _columnsMasterDataEntity.put("insertDate", new TableInfo.Column("insertDate", "TEXT", true, 0, null, 1));
        // The empty foreign-key and index sets must match what TableInfo.read finds. Adding an
        // index in SQL without declaring it here would therefore fail validation.
        final HashSet _foreignKeysMasterDataEntity = new HashSet(0);
        final HashSet _indicesMasterDataEntity = new HashSet(0);
        final TableInfo _infoMasterDataEntity = new TableInfo("master_data_entity", _columnsMasterDataEntity, _foreignKeysMasterDataEntity, _indicesMasterDataEntity);
        // TableInfo.read takes the table's actual columns, foreign keys and indices from the open
        // file.
        final TableInfo _existingMasterDataEntity = TableInfo.read(db, "master_data_entity");
        // Checking stops at the first mismatch, so a fault in heartbeat_events is reported only
        // once master_data_entity already matches. For example, a file where retryCount allows
        // NULL reads back with notNull false; equals then fails, and the message shows both column
        // lists.
        if (!_infoMasterDataEntity.equals(_existingMasterDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "master_data_entity(com.telnoro.analytics_sdk.data.roomDB.entity.MasterDataEntity).\n"
                  + " Expected:\n" + _infoMasterDataEntity + "\n"
                  + " Found:\n" + _existingMasterDataEntity);
        }
        // Capacity 23 equals the column count of heartbeat_events, and only primary_key is NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsHeartbeatEvents = new HashMap<String, TableInfo.Column>(23);
        _columnsHeartbeatEvents.put("primary_key", new TableInfo.Column("primary_key", "INTEGER", true, 1, null, 1));
        _columnsHeartbeatEvents.put("videoSessionId", new TableInfo.Column("videoSessionId", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("adSessionId", new TableInfo.Column("adSessionId", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("buffHealth", new TableInfo.Column("buffHealth", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("droppedFrame", new TableInfo.Column("droppedFrame", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("videoHBEvent", new TableInfo.Column("videoHBEvent", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("ensPos", new TableInfo.Column("ensPos", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("fromBitrate", new TableInfo.Column("fromBitrate", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("liveLatency", new TableInfo.Column("liveLatency", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("netActivity", new TableInfo.Column("netActivity", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("netChange", new TableInfo.Column("netChange", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("startPos", new TableInfo.Column("startPos", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("toBitrate", new TableInfo.Column("toBitrate", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("viewPortSize", new TableInfo.Column("viewPortSize", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("videoRes", new TableInfo.Column("videoRes", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("wallClock", new TableInfo.Column("wallClock", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("fromSubLang", new TableInfo.Column("fromSubLang", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("toSubLang", new TableInfo.Column("toSubLang", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("fromAudioLang", new TableInfo.Column("fromAudioLang", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("toAudioLang", new TableInfo.Column("toAudioLang", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("openedAdURL", new TableInfo.Column("openedAdURL", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHeartbeatEvents = new HashSet(0);
        final HashSet _indicesHeartbeatEvents = new HashSet(0);
        final TableInfo _infoHeartbeatEvents = new TableInfo("heartbeat_events", _columnsHeartbeatEvents, _foreignKeysHeartbeatEvents, _indicesHeartbeatEvents);
        final TableInfo _existingHeartbeatEvents = TableInfo.read(db, "heartbeat_events");
        if (!_infoHeartbeatEvents.equals(_existingHeartbeatEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "heartbeat_events(com.telnoro.analytics_sdk.data.roomDB.entity.HeartbeatEventsEntity).\n"
                  + " Expected:\n" + _infoHeartbeatEvents + "\n"
                  + " Found:\n" + _existingHeartbeatEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsHeartbeatLiveMetrics = new HashMap<String, TableInfo.Column>(4);
        _columnsHeartbeatLiveMetrics.put("primary_key", new TableInfo.Column("primary_key", "INTEGER", true, 1, null, 1));
        // videoSessionId is the only NOT NULL column here besides the key, matching its CREATE
        // statement; bufferHealth stays nullable even though it is INTEGER.
        _columnsHeartbeatLiveMetrics.put("videoSessionId", new TableInfo.Column("videoSessionId", "TEXT", true, 0, null, 1));
        _columnsHeartbeatLiveMetrics.put("bufferHealth", new TableInfo.Column("bufferHealth", "INTEGER", false, 0, null, 1));
        _columnsHeartbeatLiveMetrics.put("networkActivity", new TableInfo.Column("networkActivity", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHeartbeatLiveMetrics = new HashSet(0);
        final HashSet _indicesHeartbeatLiveMetrics = new HashSet(0);
        final TableInfo _infoHeartbeatLiveMetrics = new TableInfo("heartbeat_live_metrics", _columnsHeartbeatLiveMetrics, _foreignKeysHeartbeatLiveMetrics, _indicesHeartbeatLiveMetrics);
        final TableInfo _existingHeartbeatLiveMetrics = TableInfo.read(db, "heartbeat_live_metrics");
        if (!_infoHeartbeatLiveMetrics.equals(_existingHeartbeatLiveMetrics)) {
          return new RoomOpenHelper.ValidationResult(false, "heartbeat_live_metrics(com.telnoro.analytics_sdk.data.roomDB.entity.misc.HeartbeatLiveMetrics).\n"
                  + " Expected:\n" + _infoHeartbeatLiveMetrics + "\n"
                  + " Found:\n" + _existingHeartbeatLiveMetrics);
        }
        // This is reached only when all three tables match, so the message is null.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "138a763f65213797469b35e78471f7d3", "5e2af8ea6ebc5a6b1397cc8c137ff846");
    // config.name names the database file, and the callback built above is what the helper calls
    // on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper factory comes from the configuration, so the database builder decides which
    // SQLite helper backs this database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
    return _helper;
  }

  // false tells performClear there are no foreign keys, which matches the empty foreign-key sets
  // checked in onValidateSchema.
  @Override
  public void clearAllTables() {
    // Deletes the rows of all three tables in one transaction.
    performClear(false, "master_data_entity", "heartbeat_events", "heartbeat_live_metrics");
  }

  // Observers registered with this tracker are notified when any of the listed tables changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the tables created in createAllTables(). No shadow tables or views are declared.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "master_data_entity","heartbeat_events","heartbeat_live_metrics");
  }

  @Override
  protected Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    // Room checks that an instance of each converter class listed for a DAO was supplied when the
    // database was built. Here ItemRepository.class maps to whatever SessionCacheDao.emptyList()
    // returns.
    _typeConvertersMap.put(ItemRepository.class, SessionCacheDao.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // A new empty set is returned on each call, since no auto-migration needs a spec.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    // There are no auto migrations, which matches the empty spec set from getRequiredAutoMigrationSpecs().
    final List _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Callers get the same SessionCacheDao for the life of this database instance; it is built with
  // a reference to this database.
  @Override
  public ItemRepository analyticsDao() {
    // The fast path skips the lock once the DAO exists. The second check under the lock stops two
    // threads from each creating a SessionCacheDao.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new SessionCacheDao(this);
        }
        return _dao;
      }
    }
  }
}
