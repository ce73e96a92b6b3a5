/*
 * Holds one app session event in storage form and converts it to the SDK's AppSessionPackage, with
 * the fields in declaration order.
 */
package app.analytics.appsession

import com.telnoro.analytics_sdk.data.models.asp.AppSessionPackage

/** Stored form of the app session package. */
data class AppSessionPackage2(
    val app_version: String,
    val build_version: String,
    val device_id: String,
    val app_version_change: String?,
    val geo_location: String?,
    val hardware: String,
    val OS_version: String,
    val partner_id: String,
    val platform: String,
    val app_session_id: String,
    val costumerType: String,
    val userAgent: String,
    val user_id: String
) {
    /**
     * Declared outside the constructor, so it starts null and is left out of equals, hashCode and
     * copy.
     */
    var eventType: String? = null
    val uid: String get() = user_id
    val eventName: String? get() = eventType

    /**
     * Converts the argument p, not this instance; eventType is not passed on.
     */
    fun toAppSessionPackage(p: AppSessionPackage2) = AppSessionPackage(
        p.app_version, p.build_version, p.device_id, p.app_version_change, p.geo_location, p.hardware,
        p.OS_version, p.partner_id, p.platform, p.app_session_id, p.costumerType, p.userAgent, p.user_id
    )
}
