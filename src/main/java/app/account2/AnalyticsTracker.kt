package app.account2

/** Hands out the AccountSyncManager that refreshes the account (AppRefreshModule builds it). */
class AnalyticsTracker(private val commonModuleHelper: AccountSyncManager) {
    fun getCommonModuleHelper(): AccountSyncManager = commonModuleHelper
}
