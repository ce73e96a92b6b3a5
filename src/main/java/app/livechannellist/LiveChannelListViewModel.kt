package app.livechannellist

import analytics.events.PlayerViewModel
import app.account.SessionStore
import app.account.UserLocalStore
import app.learnaction.LaHelper
import app.remote.CommonRemoteDataSource
import com.torlalin.binge.data.database.AppDatabase
import javax.inject.Inject

/**
 * View model the component's view-model map registers for the live channel list. It is built
 * like LiveChannelViewModel, with the player view model's five dependencies; the component sets
 * the analytics fields after construction.
 */
class LiveChannelListViewModel @Inject constructor(
    useCase: CommonRemoteDataSource,
    database: AppDatabase,
    sharedPrefs: SessionStore,
    learnActionHelper: LaHelper,
    dataStorePrefs: UserLocalStore,
) : PlayerViewModel(useCase, database, sharedPrefs, learnActionHelper, dataStorePrefs)
