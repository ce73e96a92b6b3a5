package session

import app.account.SessionStore

/**
 * Times of the last nudges shown, read from the session store, for the nudge frequency checks.
 */
class SessionHelper(private val store: SessionStore) {
    fun getLastLaunchTime(): Long = store.lastNudgeTime
    fun getLastRenewTime(): Long = store.afterExpiryNudgeTime
    fun getLastPurchaseTime(): Long = store.beforeExpiryNudgeTime
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
    fun isNudgeEnabled(): Boolean = store.isNudgeEnabled
    fun isSubscribed(): Boolean = store.isSubscribed
}
