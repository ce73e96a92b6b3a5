package com.telnoro.analytics_sdk.data.roomDB.database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.MasterDataDao;
import unnamed.MasterDataDao_Impl;
import unnamed.g80;
import unnamed.ga4;
import unnamed.ia4;
import unnamed.n12;
import unnamed.pv4;
import unnamed.qv4;
import unnamed.u53;
import unnamed.u90;
import unnamed.zx4;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GodavariSDKDatabase_Impl extends GodavariSDKDatabase {
  // volatile, so the unlocked read in getDao sees a DAO fully built by another thread.
  private volatile MasterDataDao _dao;

  @Override
  protected qv4 i(final u90 config) {
    final ia4 _openCallback = new ia4(config, new ia4.b(1) {
      @Override
      public void a(final pv4 db) {
        // IF NOT EXISTS lets this run against a file that already holds some of the tables.
        db.m("CREATE TABLE IF NOT EXISTS `master_data_entity` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `retry_code` INTEGER NOT NULL, `isRetryScheduled` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `appSessionModel` TEXT, `videoEventModel` TEXT, `videoSessionHeartbeat` TEXT, `insertDate` TEXT NOT NULL)");
        db.m("CREATE TABLE IF NOT EXISTS `heartbeat_events` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoSessionId` TEXT, `adSessionId` TEXT, `buffHealth` TEXT, `droppedFrame` TEXT, `duration` TEXT, `videoHBEvent` TEXT, `ensPos` TEXT, `fromBitrate` TEXT, `liveLatency` TEXT, `netActivity` TEXT, `netChange` TEXT, `startPos` TEXT, `toBitrate` TEXT, `timeZone` TEXT, `viewPortSize` TEXT, `videoRes` TEXT, `wallClock` TEXT, `fromSubLang` TEXT, `toSubLang` TEXT, `fromAudioLang` TEXT, `toAudioLang` TEXT, `openedAdURL` TEXT)");
        db.m("CREATE TABLE IF NOT EXISTS `heartbeat_live_metrics` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoSessionId` TEXT NOT NULL, `bufferHealth` INTEGER, `networkActivity` TEXT)");
        db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to ia4 below, and both change together with
        // any schema change.
        db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '138a763f65213797469b35e78471f7d3')");
      }

      @Override
      public void b(final pv4 db) {
        // All three tables are dropped before the callbacks in h get b(db). h is null when no
        // callbacks were registered.
        db.m("DROP TABLE IF EXISTS `master_data_entity`");
        db.m("DROP TABLE IF EXISTS `heartbeat_events`");
        db.m("DROP TABLE IF EXISTS `heartbeat_live_metrics`");
        if (GodavariSDKDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = GodavariSDKDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((ga4.b) GodavariSDKDatabase_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      @Override
      protected void c(final pv4 db) {
        if (GodavariSDKDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = GodavariSDKDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((ga4.b) GodavariSDKDatabase_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(final pv4 db) {
        // The connection is stored in a before x(db) and the callbacks run, so both see the field
        // already set.
        GodavariSDKDatabase_Impl.this.a = db;
        GodavariSDKDatabase_Impl.this.x(db);
        if (GodavariSDKDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = GodavariSDKDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((ga4.b) GodavariSDKDatabase_Impl.this.h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void e(final pv4 db) {
      }

      @Override
      public void f(final pv4 db) {
        g80.a(db);
      }

      @Override
      protected ia4.c g(final pv4 db) {
        // The capacity of 8 equals the column count. Entries must match the CREATE statement in
        // a(): true marks each NOT NULL column, and the 1 in the fourth argument appears only on
        // the primary key.
        final HashMap<String, zx4.a> _columnsMasterDataEntity = new HashMap<String, zx4.a>(8);
        _columnsMasterDataEntity.put("primaryKey", new zx4.a("primaryKey", "INTEGER", true, 1, null, 1));
        _columnsMasterDataEntity.put("retry_code", new zx4.a("retry_code", "INTEGER", true, 0, null, 1));
        _columnsMasterDataEntity.put("isRetryScheduled", new zx4.a("isRetryScheduled", "INTEGER", true, 0, null, 1));
        _columnsMasterDataEntity.put("retryCount", new zx4.a("retryCount", "INTEGER", true, 0, null, 1));
        _columnsMasterDataEntity.put("appSessionModel", new zx4.a("appSessionModel", "TEXT", false, 0, null, 1));
        _columnsMasterDataEntity.put("videoEventModel", new zx4.a("videoEventModel", "TEXT", false, 0, null, 1));
        _columnsMasterDataEntity.put("videoSessionHeartbeat", new zx4.a("videoSessionHeartbeat", "TEXT", false, 0, null, 1));
        _columnsMasterDataEntity.put("insertDate", new zx4.a("insertDate", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysMasterDataEntity = new HashSet(0);
        final HashSet _indicesMasterDataEntity = new HashSet(0);
        final zx4 _infoMasterDataEntity = new zx4("master_data_entity", _columnsMasterDataEntity, _foreignKeysMasterDataEntity, _indicesMasterDataEntity);
        final zx4 _existingMasterDataEntity = zx4.a(db, "master_data_entity");
        // Checking stops at the first table that differs and returns false with the expected and
        // found layouts. Later tables are not checked.
        if (!_infoMasterDataEntity.equals(_existingMasterDataEntity)) {
          return new ia4.c(false, "master_data_entity(com.telnoro.analytics_sdk.data.roomDB.entity.MasterDataEntity).\n"
                  + " Expected:\n" + _infoMasterDataEntity + "\n"
                  + " Found:\n" + _existingMasterDataEntity);
        }
        // There are 23 entries, one per heartbeat_events column, and every column except
        // primary_key may be null.
        final HashMap<String, zx4.a> _columnsHeartbeatEvents = new HashMap<String, zx4.a>(23);
        _columnsHeartbeatEvents.put("primary_key", new zx4.a("primary_key", "INTEGER", true, 1, null, 1));
        _columnsHeartbeatEvents.put("videoSessionId", new zx4.a("videoSessionId", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("adSessionId", new zx4.a("adSessionId", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("buffHealth", new zx4.a("buffHealth", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("droppedFrame", new zx4.a("droppedFrame", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("duration", new zx4.a("duration", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("videoHBEvent", new zx4.a("videoHBEvent", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("ensPos", new zx4.a("ensPos", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("fromBitrate", new zx4.a("fromBitrate", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("liveLatency", new zx4.a("liveLatency", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("netActivity", new zx4.a("netActivity", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("netChange", new zx4.a("netChange", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("startPos", new zx4.a("startPos", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("toBitrate", new zx4.a("toBitrate", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("timeZone", new zx4.a("timeZone", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("viewPortSize", new zx4.a("viewPortSize", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("videoRes", new zx4.a("videoRes", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("wallClock", new zx4.a("wallClock", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("fromSubLang", new zx4.a("fromSubLang", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("toSubLang", new zx4.a("toSubLang", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("fromAudioLang", new zx4.a("fromAudioLang", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("toAudioLang", new zx4.a("toAudioLang", "TEXT", false, 0, null, 1));
        _columnsHeartbeatEvents.put("openedAdURL", new zx4.a("openedAdURL", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHeartbeatEvents = new HashSet(0);
        final HashSet _indicesHeartbeatEvents = new HashSet(0);
        final zx4 _infoHeartbeatEvents = new zx4("heartbeat_events", _columnsHeartbeatEvents, _foreignKeysHeartbeatEvents, _indicesHeartbeatEvents);
        final zx4 _existingHeartbeatEvents = zx4.a(db, "heartbeat_events");
        if (!_infoHeartbeatEvents.equals(_existingHeartbeatEvents)) {
          return new ia4.c(false, "heartbeat_events(com.telnoro.analytics_sdk.data.roomDB.entity.HeartbeatEventsEntity).\n"
                  + " Expected:\n" + _infoHeartbeatEvents + "\n"
                  + " Found:\n" + _existingHeartbeatEvents);
        }
        // Only primary_key and videoSessionId are NOT NULL here, and bufferHealth is the one
        // nullable INTEGER.
        final HashMap<String, zx4.a> _columnsHeartbeatLiveMetrics = new HashMap<String, zx4.a>(4);
        _columnsHeartbeatLiveMetrics.put("primary_key", new zx4.a("primary_key", "INTEGER", true, 1, null, 1));
        _columnsHeartbeatLiveMetrics.put("videoSessionId", new zx4.a("videoSessionId", "TEXT", true, 0, null, 1));
        _columnsHeartbeatLiveMetrics.put("bufferHealth", new zx4.a("bufferHealth", "INTEGER", false, 0, null, 1));
        _columnsHeartbeatLiveMetrics.put("networkActivity", new zx4.a("networkActivity", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHeartbeatLiveMetrics = new HashSet(0);
        final HashSet _indicesHeartbeatLiveMetrics = new HashSet(0);
        final zx4 _infoHeartbeatLiveMetrics = new zx4("heartbeat_live_metrics", _columnsHeartbeatLiveMetrics, _foreignKeysHeartbeatLiveMetrics, _indicesHeartbeatLiveMetrics);
        final zx4 _existingHeartbeatLiveMetrics = zx4.a(db, "heartbeat_live_metrics");
        if (!_infoHeartbeatLiveMetrics.equals(_existingHeartbeatLiveMetrics)) {
          return new ia4.c(false, "heartbeat_live_metrics(com.telnoro.analytics_sdk.data.roomDB.entity.misc.HeartbeatLiveMetrics).\n"
                  + " Expected:\n" + _infoHeartbeatLiveMetrics + "\n"
                  + " Found:\n" + _existingHeartbeatLiveMetrics);
        }
        // This is reached only when all three tables match their expected layout.
        return new ia4.c(true, null);
      }
    }, "138a763f65213797469b35e78471f7d3", "5e2af8ea6ebc5a6b1397cc8c137ff846");
    final qv4.b _sqliteConfigBuilder = qv4.b.a(config.a).d(config.b).c(_openCallback).b();
    final qv4 _helper = config.c.a(_sqliteConfigBuilder);
    return _helper;
  }

  @Override
  protected n12 h() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the tables created in a(). No shadow tables or views are declared.
    return new n12(this, _shadowTablesMap, _viewTables, "master_data_entity","heartbeat_events","heartbeat_live_metrics");
  }

  @Override
  protected Map r() {
    final HashMap _typeConvertersMap = new HashMap();
    _typeConvertersMap.put(MasterDataDao.class, MasterDataDao_Impl.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set q() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List k(final Map autoMigrationSpecs) {
    // There are no auto migrations, which matches the empty spec set from q().
    final List _autoMigrations = Arrays.asList(new u53[0]);
    return _autoMigrations;
  }

  @Override
  public MasterDataDao getDao() {
    // The fast path skips the lock once the DAO exists. The second check under the lock stops two
    // threads from each creating a MasterDataDao_Impl.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new MasterDataDao_Impl(this);
        }
        return _dao;
      }
    }
  }
}
