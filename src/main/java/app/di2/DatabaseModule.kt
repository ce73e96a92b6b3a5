/*
 * Creates the Room AppDatabase and a LaHelper that uses it together with the SessionStore and
 * remote data. Because LaHelper takes the database, provideAppDatabase must run first.
 */
package app.di2

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.account.SessionStore
import app.learnaction.LaHelper
import app.remote.CommonRemoteDataSource
import com.torlalin.binge.data.database.AppDatabase

class DatabaseModule {
    fun provideLaRepository(
        context: Context,
        laDao: AppDatabase,
        sharedPrefs: SessionStore,
        commonUseCase: CommonRemoteDataSource,
    ): LaHelper {
        return LaHelper(context, laDao, sharedPrefs, commonUseCase)
    }

    /**
     * Each call builds a new database object over the file named binge_anywhere-db. Both
     * migrations are registered so Room can move older stored versions forward.
     */
    fun provideAppDatabase(mApplication: Application): AppDatabase {
        return Room.databaseBuilder(
                mApplication,
                AppDatabase::class.java, "binge_anywhere-db"
            )
            .allowMainThreadQueries().addMigrations(AppDatabase.firstMigration(), AppDatabase.secondMigration())
            .build()
    }
}
