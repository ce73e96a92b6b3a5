package app.learnaction

import android.content.Context
import app.account.SessionStore
import app.remote.CommonRemoteDataSource
import com.torlalin.binge.data.database.AppDatabase

/**
 * Learn-action helper the detail and player view models are given (see DatabaseModule).
 */
class LaHelper(
    private val context: Context,
    private val laDao: AppDatabase,
    private val sharedPrefs: SessionStore,
    private val commonUseCase: CommonRemoteDataSource
)
