/*
 * Describes a six-table SQLite schema to Room and exposes the data access objects built on it.
 * createOpenHelper wraps a delegate in a RoomOpenHelper and hands it to the configured open-helper
 * factory; the delegate creates, drops and checks the tables and forwards create, open and
 * destructive-migration events to any registered callbacks. Opening a database records it, turns
 * on foreign-key enforcement and initializes the base class before callbacks run.
 * createInvalidationTracker and clearAllTables list the same six tables as createAllTables, so a
 * table added in one place must be added in the others. DAO instances are created lazily, once per
 * database object, behind volatile fields.
 */
package com.torlalin.binge.data.database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BundleDao;
import unnamed.BundleDao_Impl;
import unnamed.CatalogueDao;
import unnamed.CatalogueDao_Impl;
import unnamed.DBUtil;
import unnamed.DatabaseConfiguration;
import unnamed.InvalidationTracker;
import unnamed.LAContentDao;
import unnamed.LAContentDao_Impl;
import unnamed.Migration;
import unnamed.RoomOpenHelper;
import unnamed.SupportSQLiteDatabase;
import unnamed.SupportSQLiteOpenHelper;
import unnamed.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stays null until the first getBundleDao call; volatile so a thread that skips the lock still
  // sees a fully built instance.
  private volatile BundleDao _bundleDao;

  private volatile CatalogueDao _catalogueDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate is the schema version; the two strings passed after the delegate
    // go to RoomOpenHelper, and the first is the same value that createAllTables writes into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // packId is the primary key; appId and isFree are the only other columns that reject NULL,
        // and onValidateSchema expects exactly this set of nullability flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pack` (`appId` TEXT NOT NULL, `name` TEXT, `price` REAL, `packName` TEXT, `productType` TEXT, `summary` TEXT, `isFree` INTEGER NOT NULL, `iconUrl` TEXT, `packId` TEXT NOT NULL, PRIMARY KEY(`packId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bundles` (`bundleId` TEXT NOT NULL, `bundleName` TEXT, `packPrice` REAL, `bundleType` TEXT, `packsIdList` TEXT NOT NULL, PRIMARY KEY(`bundleId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppsInBundleModel` (`bundleId` TEXT NOT NULL, `packId` TEXT NOT NULL, PRIMARY KEY(`bundleId`, `packId`), FOREIGN KEY(`bundleId`) REFERENCES `Bundles`(`bundleId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`packId`) REFERENCES `Pack`(`packId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // One index per foreign-key column; onValidateSchema looks for these exact index names, so
        // renaming one here makes validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppsInBundleModel_bundleId` ON `AppsInBundleModel` (`bundleId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppsInBundleModel_packId` ON `AppsInBundleModel` (`packId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueVersion` (`id` INTEGER NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LAContent` (`contentType` TEXT NOT NULL, `timestamp` INTEGER, `learnActionName` TEXT NOT NULL, `contentId` TEXT NOT NULL, PRIMARY KEY(`contentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TokenContent` (`expiryIn` INTEGER, `timestamp` INTEGER, `token` TEXT NOT NULL, `contentId` TEXT NOT NULL, PRIMARY KEY(`contentId`))");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row holding the schema identity
        // string, even if this runs on a database that already has it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1cc5cedda9358d38377da88e1a002421')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Every entity table is dropped and each registered callback is then told that a
        // destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `Pack`");
        _db.execSQL("DROP TABLE IF EXISTS `Bundles`");
        _db.execSQL("DROP TABLE IF EXISTS `AppsInBundleModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueVersion`");
        _db.execSQL("DROP TABLE IF EXISTS `LAContent`");
        _db.execSQL("DROP TABLE IF EXISTS `TokenContent`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped rather than
        // failing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before internalInitialize and the callbacks run, so code reached
        // from either one sees an open database.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off for each new connection, so it has to be
        // switched on every time a database is opened.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitialize(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // means not part of it) and default value; the map capacity of 9 matches the nine Pack
        // columns.
        final HashMap<String, TableInfo.Column> _columnsPack = new HashMap<String, TableInfo.Column>(9);
        _columnsPack.put("appId", new TableInfo.Column("appId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("packName", new TableInfo.Column("packName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPack.put("packId", new TableInfo.Column("packId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPack = new TableInfo("Pack", _columnsPack, _foreignKeysPack, _indicesPack);
        final TableInfo _existingPack = TableInfo.read(_db, "Pack");
        // The expected description is compared with one read from the database; the first table
        // that differs returns a failure naming the table and its model class, and later tables
        // are not checked.
        if (!_infoPack.equals(_existingPack)) {
          return new RoomOpenHelper.ValidationResult(false, "Pack(com.torlalin.binge.data.database.model.PackDBModel).\n"
                  + " Expected:\n" + _infoPack + "\n"
                  + " Found:\n" + _existingPack);
        }
        final HashMap<String, TableInfo.Column> _columnsBundles = new HashMap<String, TableInfo.Column>(5);
        _columnsBundles.put("bundleId", new TableInfo.Column("bundleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("bundleName", new TableInfo.Column("bundleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("packPrice", new TableInfo.Column("packPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("bundleType", new TableInfo.Column("bundleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundles.put("packsIdList", new TableInfo.Column("packsIdList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBundles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBundles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBundles = new TableInfo("Bundles", _columnsBundles, _foreignKeysBundles, _indicesBundles);
        final TableInfo _existingBundles = TableInfo.read(_db, "Bundles");
        if (!_infoBundles.equals(_existingBundles)) {
          return new RoomOpenHelper.ValidationResult(false, "Bundles(com.torlalin.binge.data.database.model.BundleDBModel).\n"
                  + " Expected:\n" + _infoBundles + "\n"
                  + " Found:\n" + _existingBundles);
        }
        // Primary-key positions 1 and 2 record the key order, bundleId then packId, which must
        // match the PRIMARY KEY clause in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsAppsInBundleModel = new HashMap<String, TableInfo.Column>(2);
        _columnsAppsInBundleModel.put("bundleId", new TableInfo.Column("bundleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppsInBundleModel.put("packId", new TableInfo.Column("packId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppsInBundleModel = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are the referenced table, the on-delete and on-update actions, the
        // local columns and the referenced columns.
        _foreignKeysAppsInBundleModel.add(new TableInfo.ForeignKey("Bundles", "NO ACTION", "NO ACTION", Arrays.asList("bundleId"), Arrays.asList("bundleId")));
        _foreignKeysAppsInBundleModel.add(new TableInfo.ForeignKey("Pack", "NO ACTION", "NO ACTION", Arrays.asList("packId"), Arrays.asList("packId")));
        final HashSet<TableInfo.Index> _indicesAppsInBundleModel = new HashSet<TableInfo.Index>(2);
        // Index arguments are the name, the unique flag (false here), the columns and their sort
        // orders.
        _indicesAppsInBundleModel.add(new TableInfo.Index("index_AppsInBundleModel_bundleId", false, Arrays.asList("bundleId"), Arrays.asList("ASC")));
        _indicesAppsInBundleModel.add(new TableInfo.Index("index_AppsInBundleModel_packId", false, Arrays.asList("packId"), Arrays.asList("ASC")));
        final TableInfo _infoAppsInBundleModel = new TableInfo("AppsInBundleModel", _columnsAppsInBundleModel, _foreignKeysAppsInBundleModel, _indicesAppsInBundleModel);
        final TableInfo _existingAppsInBundleModel = TableInfo.read(_db, "AppsInBundleModel");
        if (!_infoAppsInBundleModel.equals(_existingAppsInBundleModel)) {
          return new RoomOpenHelper.ValidationResult(false, "AppsInBundleModel(com.torlalin.binge.data.database.model.AppsInBundleModel).\n"
                  + " Expected:\n" + _infoAppsInBundleModel + "\n"
                  + " Found:\n" + _existingAppsInBundleModel);
        }
        final HashMap<String, TableInfo.Column> _columnsCatalogueVersion = new HashMap<String, TableInfo.Column>(2);
        _columnsCatalogueVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueVersion.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogueVersion = new TableInfo("CatalogueVersion", _columnsCatalogueVersion, _foreignKeysCatalogueVersion, _indicesCatalogueVersion);
        final TableInfo _existingCatalogueVersion = TableInfo.read(_db, "CatalogueVersion");
        if (!_infoCatalogueVersion.equals(_existingCatalogueVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogueVersion(com.torlalin.binge.data.database.model.CatalogueVersion).\n"
                  + " Expected:\n" + _infoCatalogueVersion + "\n"
                  + " Found:\n" + _existingCatalogueVersion);
        }
        final HashMap<String, TableInfo.Column> _columnsLAContent = new HashMap<String, TableInfo.Column>(4);
        _columnsLAContent.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLAContent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLAContent.put("learnActionName", new TableInfo.Column("learnActionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLAContent.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLAContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLAContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLAContent = new TableInfo("LAContent", _columnsLAContent, _foreignKeysLAContent, _indicesLAContent);
        final TableInfo _existingLAContent = TableInfo.read(_db, "LAContent");
        if (!_infoLAContent.equals(_existingLAContent)) {
          return new RoomOpenHelper.ValidationResult(false, "LAContent(com.torlalin.binge.data.database.model.LAContentDBModel).\n"
                  + " Expected:\n" + _infoLAContent + "\n"
                  + " Found:\n" + _existingLAContent);
        }
        final HashMap<String, TableInfo.Column> _columnsTokenContent = new HashMap<String, TableInfo.Column>(4);
        _columnsTokenContent.put("expiryIn", new TableInfo.Column("expiryIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenContent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenContent.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenContent.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenContent = new TableInfo("TokenContent", _columnsTokenContent, _foreignKeysTokenContent, _indicesTokenContent);
        final TableInfo _existingTokenContent = TableInfo.read(_db, "TokenContent");
        if (!_infoTokenContent.equals(_existingTokenContent)) {
          return new RoomOpenHelper.ValidationResult(false, "TokenContent(com.torlalin.binge.data.database.model.TokenContentDBModel).\n"
                  + " Expected:\n" + _infoTokenContent + "\n"
                  + " Found:\n" + _existingTokenContent);
        }
        // Reached only when all six tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1cc5cedda9358d38377da88e1a002421", "66f992cd2b041d7838aef5540dad5046");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper itself comes from the factory held in the configuration, so the SQLite
    // implementation underneath can be swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables in createAllTables so that a write to any of them reaches
    // observers of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Pack","Bundles","AppsInBundleModel","CatalogueVersion","LAContent","TokenContent");
  }

  @Override
  public void clearAllTables() {
    // Runs only off the main thread, since deleting, checkpointing and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deferring foreign-key checks to commit lets the tables be emptied in any order without an
      // intermediate violation; AppsInBundleModel is still cleared first, before the rows it
      // references.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `AppsInBundleModel`");
      _db.execSQL("DELETE FROM `Pack`");
      _db.execSQL("DELETE FROM `Bundles`");
      _db.execSQL("DELETE FROM `CatalogueVersion`");
      _db.execSQL("DELETE FROM `LAContent`");
      _db.execSQL("DELETE FROM `TokenContent`");
      // Without this call endTransaction rolls back, so an exception from any DELETE leaves all
      // six tables unchanged.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, whether or not it succeeded, and its
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller still holds an
      // outer transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so the
    // base class can check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BundleDao.class, BundleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LAContentDao.class, LAContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CatalogueDao.class, CatalogueDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // The schema declares no auto-migrations, so both the spec set and the migration list are
    // empty.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public BundleDao getBundleDao() {
    // Fast path without locking once the instance exists; the check is repeated inside the lock so
    // two threads racing on the first call still get one shared instance.
    if (_bundleDao != null) {
      return _bundleDao;
    } else {
      synchronized(this) {
        if(_bundleDao == null) {
          _bundleDao = new BundleDao_Impl(this);
        }
        return _bundleDao;
      }
    }
  }

  @Override
  public CatalogueDao getCatalogueDao() {
    // Same double-checked lazy creation as getBundleDao, guarded by the same lock on this database
    // object.
    if (_catalogueDao != null) {
      return _catalogueDao;
    } else {
      synchronized(this) {
        if(_catalogueDao == null) {
          _catalogueDao = new CatalogueDao_Impl(this);
        }
        return _catalogueDao;
      }
    }
  }
}
