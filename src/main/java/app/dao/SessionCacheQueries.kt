/*
 * Declares the session cache's lookups and writes without implementing them. The list, count,
 * single-row and flow getters are plain calls, while every other method is a suspend function that
 * must run inside a coroutine.
 */
package app.dao

import app.analytics.local.HeartbeatEventRow
import app.analytics.local.HeartbeatEventsEntity
import app.analytics.local.MasterDataEntity
import app.metrics.HeartbeatLiveMetrics
import kotlinx.coroutines.flow.Flow

/** The analytics DAO queries as the Kotlin repository calls them; ItemRepository extends it. */
interface SessionCacheQueries {
    fun getItemsByTag(sessionId: String): List<HeartbeatLiveMetrics>
    /**
     * Nullable result, so callers must handle a key that yields no entity.
     */
    fun getItemAt(key: Int): MasterDataEntity?
    suspend fun submitRequest(liveMetrics: HeartbeatLiveMetrics)
    suspend fun clearAll()
    suspend fun removeItem(primaryKey: Int): Int
    suspend fun searchItems(insertDate: String): Int
    suspend fun saveItem(masterData: MasterDataEntity): Long
    fun getItemsCount(): Int
    suspend fun fetchPageAt(limit: Int)
    suspend fun updateItem(heartbeatEvent: HeartbeatEventsEntity)
    fun findItems(sessionId: String): List<HeartbeatEventRow>
    /**
     * Both flows emit nullable entities, so collectors must handle null values.
     */
    fun getLocalSource(): Flow<MasterDataEntity?>
    fun getRemoteSource(): Flow<MasterDataEntity?>
    suspend fun loadItem(primaryKey: Int)
    suspend fun deleteItem(primaryKey: Int)
    suspend fun fetchDetails(primaryKey: Int)
    suspend fun fetchRange(firstId: Int, lastId: Int)
    suspend fun refresh()
}
