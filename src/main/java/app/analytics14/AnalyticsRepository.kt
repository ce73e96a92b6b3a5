/*
 * Wraps the analytics DAO taken from GodavariSDKDatabase and exposes session and event operations
 * to callers. Every method except two forwards its arguments unchanged to one DAO call and returns
 * that call's result, and the suspend ones must be called from a coroutine. purgeOldEvents builds
 * a cutoff date string first, and trimEvents saves a session and then checks the stored count
 * against a cap of 2500.
 */
package app.analytics14

import app.analytics.local.HeartbeatEventsEntity
import app.analytics.local.MasterDataEntity
import app.dao.ItemRepository
import app.metrics.HeartbeatLiveMetrics
import com.telnoro.analytics_sdk.data.roomDB.database.GodavariSDKDatabase
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Delegates every operation to the analytics DAO exposed by [GodavariSDKDatabase].
 */
class AnalyticsRepository(
    database: GodavariSDKDatabase,
) {

    /**
     * Fetched once when the repository is built and shared by every method, so all calls go
     * through the same DAO instance.
     */
    private val dao: ItemRepository = database.analyticsDao()

    // ── Session master ────────────────────────────────────────

    fun getVideoSessionRecords(videoSessionId: String) = dao.getItemsByTag(videoSessionId)

    fun getSessionById(analyticsSessionId: Int): MasterDataEntity? = dao.getItemAt(analyticsSessionId)

    suspend fun saveSession(session: HeartbeatLiveMetrics) = dao.submitRequest(session)

    suspend fun clearSessions() = dao.clearAll()

    suspend fun removeSessionById(analyticsSessionId: Int) = dao.removeItem(analyticsSessionId)

    // Hands the date five days back, formatted as yyyy/MM/dd, to the DAO
    suspend fun purgeOldEvents() = run {
        val cal = Calendar.getInstance()
        // Locale.ENGLISH keeps the digits in plain ASCII whatever the device locale is, so the
        // string always follows the yyyy/MM/dd pattern.
        val sdf: DateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
        // Calendar.add rolls the month and year back as needed, so five days before the third of a
        // month lands in the previous month.
        cal.add(Calendar.DAY_OF_YEAR, -5)
        dao.searchItems(sdf.format(Date(cal.timeInMillis)))
    }

    suspend fun trimEvents(session: MasterDataEntity): Long {
        dao.saveItem(session)
        val totalEvents = dao.getItemsCount()
        // The DAO call is made only when the count is above 2500, and it receives the excess: 2600
        // stored gives 100, while exactly 2500 makes no call. The method returns 1L in every case.
        if (totalEvents > 2500) {
            dao.fetchPageAt(totalEvents - 2500)
        }
        return 1L
    }

    // ── Events ────────────────────────────────────────────────

    suspend fun saveEvent(events: HeartbeatEventsEntity) = dao.updateItem(events)

    fun getEventsBySessionId(videoSessionId: String) = dao.findItems(videoSessionId)
    fun observeAll() = dao.getLocalSource()
    fun observeEvents() = dao.getRemoteSource()
    suspend fun markEventSent(analyticsEventId: Int) = dao.loadItem(analyticsEventId)

    suspend fun updateRetryCount(analyticsEventId: Int) = dao.deleteItem(analyticsEventId)

    suspend fun deleteEventById(analyticsEventId: Int) = dao.fetchDetails(analyticsEventId)

    suspend fun pruneEvents(firsId: Int, lastId: Int) = dao.fetchRange(firstId = firsId, lastId = lastId)

    suspend fun flushEvents() = dao.refresh()
}
