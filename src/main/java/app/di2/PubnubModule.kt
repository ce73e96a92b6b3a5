/*
 * Builds the PubnubHelper from eight dependencies gathered across the other modules: a Context,
 * the SessionStore, the UserLocalStore, the AppDatabase, the LocalBroadcastHelper, remote data,
 * and the AnalyticsTracker and SubscriptionAnalytics from AnalyticsModule2. AppRefreshModule's
 * AccountSyncManager takes this PubnubHelper, so all of these must exist before it can be built.
 */
package app.di2

import android.content.Context
import analytics.subscription.SubscriptionAnalytics
import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics6.AnalyticsTracker
import app.remote.CommonRemoteDataSource
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.pubnub.LocalBroadcastHelper
import com.torlalin.binge.pubnub.PubnubHelper

class PubnubModule {
    fun providePubnubHelper(
        context: Context,
        sharedPrefs: SessionStore,
        mixpanelHelper: AnalyticsTracker,
        subscriptionAnalytics: SubscriptionAnalytics,
        localBroadcastHelper: LocalBroadcastHelper,
        commonUseCase: CommonRemoteDataSource,
        dataStorePrefsRepo: UserLocalStore,
        database: AppDatabase
    ): PubnubHelper {
        return PubnubHelper(
            context,
            sharedPrefs,
            mixpanelHelper,
            subscriptionAnalytics,
            localBroadcastHelper,
            commonUseCase,
            dataStorePrefsRepo,
            database
        )
    }
}
