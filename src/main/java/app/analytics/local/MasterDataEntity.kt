/*
 * Holds one stored record with its retry state, starting at code 1 and count 0, and three nullable
 * payload models; insertDate defaults to the creation day as yyyy/MM/dd.
 */
package app.analytics.local

import java.text.SimpleDateFormat
import java.util.Date

data class MasterDataEntity(

    val id: Int,
    val retryCode: Int = 1,
    val isRetryScheduled: Boolean = false,
    val retryCount: Int = 0,
    val appSessionModelLocal: AppSessionModelLocal?,
    val videoEventModelLocal: VideoEventModelLocal?,
    val videoSessionHeartbeatModelLocal: VideoSessionHeartbeatModelLocal?,
    val insertDate: String = SimpleDateFormat("yyyy/MM/dd").format(Date())
) {
    val masterId: Int get() = id
}
