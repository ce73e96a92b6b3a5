package app.playback

import app.account.SessionStore
import app.remote.CommonRemoteDataSource
import app.ui.base.BaseViewModel
import com.torlalin.binge.data.database.AppDatabase
import javax.inject.Inject

/**
 * View model the component's view-model map registers for playback. It is built with the remote
 * data source, the session store and the database, in that order; nothing reads state from it
 * yet.
 */
class PlaybackViewModel @Inject constructor(
    private val useCase: CommonRemoteDataSource,
    private val sharedPrefs: SessionStore,
    private val database: AppDatabase,
) : BaseViewModel()
