/*
 * Builds an AccountSyncManager from remote data, the PubnubHelper and the SessionStore, then
 * builds app.account2.AnalyticsTracker around it, so provideAppRefreshHelper's result must exist
 * first.
 */
package app.di2

import app.account.SessionStore
import app.account2.AccountSyncManager
import app.account2.AnalyticsTracker
import app.remote.CommonRemoteDataSource
import com.torlalin.binge.pubnub.PubnubHelper

class AppRefreshModule {
    fun provideAppRefreshHelper(
        useCase: CommonRemoteDataSource,
        pubnubHelper: PubnubHelper,
        sharedPrefs: SessionStore
    ): AccountSyncManager {
        return AccountSyncManager(useCase, pubnubHelper, sharedPrefs)
    }

    fun provideAppRefreshObserver(appRefreshHelper: AccountSyncManager): AnalyticsTracker {
        return AnalyticsTracker(appRefreshHelper)
    }
}
