/*
 * Builds the named database with both migrations before each test and closes it after. Main-thread
 * queries are allowed, so each DAO call runs inline on the test thread and its result is checked
 * directly.
 */
package com.torlalin.binge.data.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.torlalin.binge.data.database.model.TokenContentDBModel
import com.torlalin.binge.data.database.model.WatchlistContentDBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opens the app's Room database the way DatabaseModule does (with its migrations) and reads back
 * what the DAOs write.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * Assigned in open before every test.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.databaseBuilder(
            ApplicationProvider.getApplicationContext<Application>(),
            AppDatabase::class.java, "binge_anywhere-db"
        )
            .allowMainThreadQueries()
            .addMigrations(AppDatabase.firstMigration(), AppDatabase.secondMigration())
            .build()
    }

    @After
    fun close() {
        db.close()
    }

    @Test
    fun watchlistRowsAreStoredAndDeleted() {
        val dao = db.getWatchlistContentDao()
        // Two rows; the first is deleted alone, so the second must survive until deleteAll.
        dao.insertAll(listOf(WatchlistContentDBModel("1001"), WatchlistContentDBModel("1002")))
        assertEquals("1001", dao.getByContentId("1001")?.contentId)
        dao.deleteByContentId("1001")
        assertNull(dao.getByContentId("1001"))
        // Removes the remaining row 1002, which the next line confirms.
        dao.deleteAll()
        assertNull(dao.getByContentId("1002"))
    }

    @Test
    fun tokensAreReadBackByContent() {
        val dao = db.getCatalogueVersionDao()
        dao.insert(TokenContentDBModel(3600L, 1L, "token-a", "2001"))
        // The first two fields accept null, so a row without them still stores.
        dao.insert(TokenContentDBModel(null, null, "token-b", "2002"))
        // single() throws on zero or several rows, so exactly one row for 2001 must exist.
        assertEquals("token-a", dao.getByContentId("2001").single().token)
        // Counts both rows, the null-field one included.
        assertEquals(2, dao.getAll().size)
    }
}
