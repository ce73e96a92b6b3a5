/*
 * Sets up the Room database behind AppDatabase: it creates, drops and checks the seven tables of
 * schema version 3, and hands out DAO implementations. Room gets the open delegate from
 * createOpenDelegate. On a new file it runs createAllTables, it compares the live tables with the
 * expected layout in onValidateSchema, and it runs onOpen each time a connection opens. The hash
 * written into room_master_table during creation is the same string given to the delegate, which
 * lets Room tell that a file matches this schema. DAOs are built lazily and share this database
 * instance, and the invalidation tracker watches the same seven tables that clearAllTables
 * empties.
 */
package com.torlalin.binge.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.database.dao.BundleDao
import app.database.dao.BundleDaoImpl
import app.database.dao.BundlesDao
import app.database.dao.CatalogueVersionDao
import app.database.dao.LAContentDaoImpl
import app.database.dao.TokenContentDaoImpl
import app.database.dao.WatchlistContentDao
import app.database.dao.WatchlistContentDaoImpl
import kotlin.reflect.KClass

/**
 * Holds no table data of its own; every table name used below must stay the same across
 * createAllTables, onValidateSchema, the tracker and clearAllTables.
 */
class AppDatabase_Impl : AppDatabase() {
  private val packDao: Lazy<BundleDaoImpl> = lazy {
    BundleDaoImpl(this)
  }

  /**
   * Each DAO is built at most once, on the first read of value, and receives this database so its
   * queries run through it; Kotlin's lazy is synchronized by default, so concurrent first calls
   * still share one instance.
   */
  private val bundlesDao: Lazy<LAContentDaoImpl> = lazy {
    LAContentDaoImpl(this)
  }

  private val catalogueVersionDao: Lazy<TokenContentDaoImpl> = lazy {
    TokenContentDaoImpl(this)
  }

  private val watchlistContentDao: Lazy<WatchlistContentDaoImpl> = lazy {
    WatchlistContentDaoImpl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version, and the first hash must equal the one
    // createAllTables stores in room_master_table; the second hash is the legacy value Room also
    // accepts when it compares a stored hash.
    return object : RoomOpenDelegate(3, "5c0274711a61bcdde1828b9048225d11",
        "e5903bc5fb0ba498bb23c872b048d932") {
      /**
       * Runs when Room creates a new database file; IF NOT EXISTS keeps each statement harmless if
       * a table is already present.
       */
      public override fun createAllTables(connection: SQLiteConnection) {
        // packId is the key, so two packs with the same packId cannot both be stored, while appId
        // must be present but may repeat.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Pack` (`appId` TEXT NOT NULL, `name` TEXT, `price` REAL, `packName` TEXT, `productType` TEXT, `summary` TEXT, `isFree` INTEGER NOT NULL, `iconUrl` TEXT, `packId` TEXT NOT NULL, PRIMARY KEY(`packId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Bundles` (`bundleId` TEXT NOT NULL, `bundleName` TEXT, `packPrice` REAL, `bundleType` TEXT, `packsIdList` TEXT NOT NULL, PRIMARY KEY(`bundleId`))")
        // Join table between Bundles and Pack: the two-column key stops the same bundle and pack
        // pair from being stored twice, and NO ACTION makes deleting a referenced bundle or pack
        // fail while rows here still point to it, as long as foreign keys are on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AppsInBundleModel` (`bundleId` TEXT NOT NULL, `packId` TEXT NOT NULL, PRIMARY KEY(`bundleId`, `packId`), FOREIGN KEY(`bundleId`) REFERENCES `Bundles`(`bundleId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`packId`) REFERENCES `Pack`(`packId`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // One index on each key column allows lookups from either side; onValidateSchema expects
        // both indexes under exactly these names.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AppsInBundleModel_bundleId` ON `AppsInBundleModel` (`bundleId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AppsInBundleModel_packId` ON `AppsInBundleModel` (`packId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueVersion` (`id` INTEGER NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LAContent` (`contentType` TEXT NOT NULL, `timestamp` INTEGER, `learnActionName` TEXT NOT NULL, `contentId` TEXT NOT NULL, PRIMARY KEY(`contentId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TokenContent` (`expiryIn` INTEGER, `timestamp` INTEGER, `token` TEXT NOT NULL, `contentId` TEXT NOT NULL, PRIMARY KEY(`contentId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WatchlistContent` (`contentId` TEXT NOT NULL, PRIMARY KEY(`contentId`))")
        // Room reads the single row with id 42 on later opens and compares identity_hash with the
        // delegate's hash to detect a schema that no longer matches; INSERT OR REPLACE keeps that
        // row unique.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c0274711a61bcdde1828b9048225d11')")
      }

      /**
       * room_master_table is not dropped, so a later createAllTables overwrites its one row
       * instead of adding another.
       */
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Pack`")
        connection.execSQL("DROP TABLE IF EXISTS `Bundles`")
        connection.execSQL("DROP TABLE IF EXISTS `AppsInBundleModel`")
        connection.execSQL("DROP TABLE IF EXISTS `CatalogueVersion`")
        connection.execSQL("DROP TABLE IF EXISTS `LAContent`")
        connection.execSQL("DROP TABLE IF EXISTS `TokenContent`")
        connection.execSQL("DROP TABLE IF EXISTS `WatchlistContent`")
      }

      /**
       * No seed rows are inserted after the tables are first created.
       */
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // SQLite starts each connection with foreign key enforcement off, so it is turned on at
        // every open; without it the two foreign keys on AppsInBundleModel would not be enforced.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Prepares change tracking on this connection so observers of the tracked tables hear
        // about writes made through it.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
        // Drops FTS sync triggers once migrations have run; no table created here is an FTS table.
        dropFtsSyncTriggers(connection)
      }

      /**
       * Checks the tables in a fixed order and returns at the first mismatch, so the message names
       * only the first bad table; a table missing from the file reads back with no columns and
       * fails the same way.
       */
      public override fun onValidateSchema(connection: SQLiteConnection):
          ValidationResult {
        val _columnsPack: MutableMap<String, TableInfo.Column> = mutableMapOf<String,
            TableInfo.Column>()
        // Column arguments are name, SQL type, not-null flag, 1-based primary key position (0 when
        // outside the key) and default value; appId is NOT NULL, so it has true, and name is
        // nullable, so it has false.
        _columnsPack.put("appId", Column("appId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPack.put("name", Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPack.put("price", Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPack.put("packName", Column("packName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPack.put("productType", Column("productType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPack.put("summary", Column("summary", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPack.put("isFree", Column("isFree", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPack.put("iconUrl", Column("iconUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // packId is the whole primary key, so its position is 1.
        _columnsPack.put("packId", Column("packId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPack: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPack: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoPack: TableInfo = TableInfo("Pack", _columnsPack, _foreignKeysPack, _indicesPack)
        // read takes the live layout of the table from the connection, to be compared with the
        // expected TableInfo built above.
        val _existingPack: TableInfo = read(connection, "Pack")
        if (!_infoPack.equals(_existingPack)) {
          // The failure message prints the expected layout and then the found one, so a maintainer
          // can spot the column, key or index that differs.
          return ValidationResult(false,
              """
              |Pack(com.torlalin.binge.data.database.model.PackDBModel).
              | Expected:
              |""".trimMargin() + _infoPack + """
              |
              | Found:
              |""".trimMargin() + _existingPack)
        }
        val _columnsBundles: MutableMap<String, TableInfo.Column> = mutableMapOf<String,
            TableInfo.Column>()
        _columnsBundles.put("bundleId", Column("bundleId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBundles.put("bundleName", Column("bundleName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBundles.put("packPrice", Column("packPrice", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBundles.put("bundleType", Column("bundleType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // packsIdList is one NOT NULL TEXT column, so any list kept there must become a single
        // string before it is stored.
        _columnsBundles.put("packsIdList", Column("packsIdList", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBundles: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesBundles: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoBundles: TableInfo = TableInfo("Bundles", _columnsBundles, _foreignKeysBundles,
            _indicesBundles)
        val _existingBundles: TableInfo = read(connection, "Bundles")
        if (!_infoBundles.equals(_existingBundles)) {
          return ValidationResult(false,
              """
              |Bundles(com.torlalin.binge.data.database.model.BundleDBModel).
              | Expected:
              |""".trimMargin() + _infoBundles + """
              |
              | Found:
              |""".trimMargin() + _existingBundles)
        }
        val _columnsAppsInBundleModel: MutableMap<String, TableInfo.Column> = mutableMapOf<String,
            TableInfo.Column>()
        // bundleId has key position 1 and packId has position 2, matching PRIMARY KEY(`bundleId`,
        // `packId`) in createAllTables; swapping the numbers would make validation fail.
        _columnsAppsInBundleModel.put("bundleId", Column("bundleId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppsInBundleModel.put("packId", Column("packId", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppsInBundleModel: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        // The arguments are the parent table, the on-delete and on-update actions, then the local
        // and the referenced columns, and they must match the SQL in createAllTables.
        _foreignKeysAppsInBundleModel.add(ForeignKey("Bundles", "NO ACTION", "NO ACTION",
            listOf("bundleId"), listOf("bundleId")))
        _foreignKeysAppsInBundleModel.add(ForeignKey("Pack", "NO ACTION", "NO ACTION",
            listOf("packId"), listOf("packId")))
        val _indicesAppsInBundleModel: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // false marks the index as not unique, and ASC is the sort order expected for its single
        // column.
        _indicesAppsInBundleModel.add(TableInfo.Index("index_AppsInBundleModel_bundleId", false,
            listOf("bundleId"), listOf("ASC")))
        _indicesAppsInBundleModel.add(TableInfo.Index("index_AppsInBundleModel_packId", false,
            listOf("packId"), listOf("ASC")))
        val _infoAppsInBundleModel: TableInfo = TableInfo("AppsInBundleModel",
            _columnsAppsInBundleModel, _foreignKeysAppsInBundleModel, _indicesAppsInBundleModel)
        val _existingAppsInBundleModel: TableInfo = read(connection, "AppsInBundleModel")
        if (!_infoAppsInBundleModel.equals(_existingAppsInBundleModel)) {
          return ValidationResult(false,
              """
              |AppsInBundleModel(com.torlalin.binge.data.database.model.AppsInBundleModel).
              | Expected:
              |""".trimMargin() + _infoAppsInBundleModel + """
              |
              | Found:
              |""".trimMargin() + _existingAppsInBundleModel)
        }
        val _columnsCatalogueVersion: MutableMap<String, TableInfo.Column> = mutableMapOf<String,
            TableInfo.Column>()
        _columnsCatalogueVersion.put("id", Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalogueVersion.put("version", Column("version", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCatalogueVersion: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesCatalogueVersion: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoCatalogueVersion: TableInfo = TableInfo("CatalogueVersion", _columnsCatalogueVersion,
            _foreignKeysCatalogueVersion, _indicesCatalogueVersion)
        val _existingCatalogueVersion: TableInfo = read(connection, "CatalogueVersion")
        // Any change to a column's type, nullability or key in createAllTables must also be made
        // in these expected maps, or an existing file fails here.
        if (!_infoCatalogueVersion.equals(_existingCatalogueVersion)) {
          return ValidationResult(false,
              """
              |CatalogueVersion(com.torlalin.binge.data.database.model.CatalogueVersion).
              | Expected:
              |""".trimMargin() + _infoCatalogueVersion + """
              |
              | Found:
              |""".trimMargin() + _existingCatalogueVersion)
        }
        val _columnsLAContent: MutableMap<String, TableInfo.Column> = mutableMapOf<String,
            TableInfo.Column>()
        _columnsLAContent.put("contentType", Column("contentType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLAContent.put("timestamp", Column("timestamp", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLAContent.put("learnActionName", Column("learnActionName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLAContent.put("contentId", Column("contentId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLAContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesLAContent: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoLAContent: TableInfo = TableInfo("LAContent", _columnsLAContent,
            _foreignKeysLAContent, _indicesLAContent)
        val _existingLAContent: TableInfo = read(connection, "LAContent")
        if (!_infoLAContent.equals(_existingLAContent)) {
          return ValidationResult(false,
              """
              |LAContent(com.torlalin.binge.data.database.model.LAContentDBModel).
              | Expected:
              |""".trimMargin() + _infoLAContent + """
              |
              | Found:
              |""".trimMargin() + _existingLAContent)
        }
        val _columnsTokenContent: MutableMap<String, TableInfo.Column> = mutableMapOf<String,
            TableInfo.Column>()
        _columnsTokenContent.put("expiryIn", Column("expiryIn", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenContent.put("timestamp", Column("timestamp", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenContent.put("token", Column("token", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenContent.put("contentId", Column("contentId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTokenContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesTokenContent: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoTokenContent: TableInfo = TableInfo("TokenContent", _columnsTokenContent,
            _foreignKeysTokenContent, _indicesTokenContent)
        val _existingTokenContent: TableInfo = read(connection, "TokenContent")
        if (!_infoTokenContent.equals(_existingTokenContent)) {
          return ValidationResult(false,
              """
              |TokenContent(com.torlalin.binge.data.database.model.TokenContentDBModel).
              | Expected:
              |""".trimMargin() + _infoTokenContent + """
              |
              | Found:
              |""".trimMargin() + _existingTokenContent)
        }
        val _columnsWatchlistContent: MutableMap<String, TableInfo.Column> =
            mutableMapOf<String, TableInfo.Column>()
        _columnsWatchlistContent.put("contentId", Column("contentId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWatchlistContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesWatchlistContent: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoWatchlistContent: TableInfo = TableInfo("WatchlistContent", _columnsWatchlistContent,
            _foreignKeysWatchlistContent, _indicesWatchlistContent)
        val _existingWatchlistContent: TableInfo = read(connection, "WatchlistContent")
        // WatchlistContent has only its key column, so an extra or renamed column is enough to
        // fail.
        if (!_infoWatchlistContent.equals(_existingWatchlistContent)) {
          return ValidationResult(false,
              """
              |WatchlistContent(com.torlalin.binge.data.database.model.WatchlistContentDBModel).
              | Expected:
              |""".trimMargin() + _infoWatchlistContent + """
              |
              | Found:
              |""".trimMargin() + _existingWatchlistContent)
        }
        // Reached only when all seven tables match; null means there is no error text.
        return ValidationResult(true, null)
      }
    }
  }

  protected override
      fun createInvalidationTracker(): InvalidationTracker {
    // No FTS shadow tables or views exist, so both maps stay empty.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    // All seven entity tables are tracked; a table left out here would not notify observers when
    // it changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Pack", "Bundles",
        "AppsInBundleModel", "CatalogueVersion", "LAContent", "TokenContent", "WatchlistContent")
  }

  public override fun clearAllTables() {
    // AppsInBundleModel comes first because its rows reference Bundles and Pack, and true tells
    // the base class that the schema has foreign keys.
    super.performClear(true, "AppsInBundleModel", "Pack", "Bundles", "CatalogueVersion",
        "LAContent", "TokenContent", "WatchlistContent")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports it needs, so Room
   * can check that each one was supplied.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> =
        mutableMapOf<KClass<out Any>, List<KClass<out Any>>>()
    _typeConvertersMap.put(BundleDao::class, BundleDaoImpl.getRequiredConverters())
    // BundlesDao is paired with LAContentDaoImpl's converters, the same class that getBundlesDao
    // returns.
    _typeConvertersMap.put(BundlesDao::class, LAContentDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(CatalogueVersionDao::class, TokenContentDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(WatchlistContentDao::class,
        WatchlistContentDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so no automatic migration spec classes are required.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> =
        mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // The spec map passed in is not read, and the returned list is empty.
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Each getter returns the single lazily built instance and creates it on the first call.
   */
  public override fun getBundlesDao(): BundlesDao = bundlesDao.value

  public override fun getCatalogueVersionDao(): CatalogueVersionDao = catalogueVersionDao.value

  public override fun getWatchlistContentDao(): WatchlistContentDao = watchlistContentDao.value

}
