package com.torlalin.binge.data.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.dao.BundlesDao
import app.database.dao.CatalogueVersionDao
import app.database.dao.WatchlistContentDao

/**
 * The app's Room database ("binge_anywhere-db", schema version 3). Room builds the generated
 * AppDatabase_Impl for it, which creates the tables and the DAOs.
 */
abstract class AppDatabase : RoomDatabase() {

    /** The LAContent table (learn actions per content). */
    abstract fun getBundlesDao(): BundlesDao

    /** The TokenContent table (partner tokens per content). */
    abstract fun getCatalogueVersionDao(): CatalogueVersionDao

    /** The WatchlistContent table. */
    abstract fun getWatchlistContentDao(): WatchlistContentDao

    /** The same DAO as getWatchlistContentDao, under the names the screens use. */
    fun watchlistContentDao(): WatchlistContentDao = getWatchlistContentDao()

    fun watchlistDao(): WatchlistContentDao = getWatchlistContentDao()

    /** The same DAO as getCatalogueVersionDao (the TokenContent table). */
    fun tokenContentDao(): CatalogueVersionDao = getCatalogueVersionDao()

    companion object {
        /**
         * Version 1 to 2 added the TokenContent table.
         */
        @JvmStatic
        fun firstMigration(): Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `TokenContent` (`expiryIn` INTEGER, `timestamp` INTEGER, `token` TEXT NOT NULL, `contentId` TEXT NOT NULL, PRIMARY KEY(`contentId`))")
            }
        }

        /**
         * Version 2 to 3 added the WatchlistContent table.
         */
        @JvmStatic
        fun secondMigration(): Migration = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchlistContent` (`contentId` TEXT NOT NULL, PRIMARY KEY(`contentId`))")
            }
        }
    }
}
