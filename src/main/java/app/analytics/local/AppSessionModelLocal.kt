/*
 * Holds a locally stored app-session event and converts it into the SDK's AppSessionModel by
 * running each stored part through its own converter.
 */
package app.analytics.local

import app.analytics.appsession.AppSessionPackage2
import com.telnoro.analytics_sdk.data.models.AppSessionModel
import app.analytics16.EventLocal

data class AppSessionModelLocal(
    val appSessionPackageLocal: AppSessionPackage2,
    val customTagsLocal: Map<*, *>?,
    val eventLocal: EventLocal
) {
    /**
     * Each converter gets its own object as the argument, and the custom tags pass through with
     * only a type cast.
     */
    fun toAppSessionModel(): AppSessionModel = AppSessionModel(
        appSessionPackageLocal.toAppSessionPackage(appSessionPackageLocal),
        customTagsLocal as Map<String, Any>?,
        eventLocal.toEventDetails(eventLocal)
    )
}
