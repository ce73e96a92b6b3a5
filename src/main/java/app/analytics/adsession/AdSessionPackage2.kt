/*
 * Holds one ad event's fields in storage form and converts them to the SDK's AdSessionPackage,
 * passing all 27 values positionally in declaration order.
 */
package app.analytics.adsession

import com.telnoro.analytics_sdk.data.models.adsp.AdSessionPackage

/** Stored form of the ad session package; ad_timestamp holds the ad event name. */
data class AdSessionPackage2(
    val ad_timestamp: String,
    val ad_session_id: String,
    val ad_campaign_id: String?,
    val ad_advertiser: String?,
    val current_ads_in_break: Int?,
    val total_ads_in_break: Int?,
    val ad_playhead_position: String,
    val ad_pod_position: String?,
    val ads_watched_in_pod: Int?,
    val ads_total_in_pod: Int?,
    val ad_asset_name: String?,
    val ad_stream_url: String?,
    val ad_technology: String?,
    val ad_ad_system: String?,
    val ad_advertisers_name: String?,
    val ad_ad_id: String?,
    val ad_description: String?,
    val ad_manager_name: String?,
    val ad_stitcher: String?,
    val ad_is_state: String?,
    val media_api_framework: String?,
    val ad_manager_version: String?,
    val first_ad_system: String?,
    val first_ad_advertiser: String?,
    val first_ad_ad_id: String?,
    val ad_bitrate: Long?,
    val event_epoch_time: Long
) {
    /**
     * eventType, id and cid are read-only views over stored fields; id and cid both return the
     * session id.
     */
    val eventType: String get() = ad_timestamp
    val id: String get() = ad_session_id
    val cid: String get() = ad_session_id

    /**
     * Converts the argument p, not this instance, so a row converts itself as
     * row.toAdSessionPackage(row). The argument order must match the AdSessionPackage constructor,
     * since swapping two fields of the same type would still compile.
     */
    fun toAdSessionPackage(p: AdSessionPackage2) = AdSessionPackage(
        p.ad_timestamp, p.ad_session_id, p.ad_campaign_id, p.ad_advertiser, p.current_ads_in_break,
        p.total_ads_in_break, p.ad_playhead_position, p.ad_pod_position, p.ads_watched_in_pod, p.ads_total_in_pod,
        p.ad_asset_name, p.ad_stream_url, p.ad_technology, p.ad_ad_system, p.ad_advertisers_name, p.ad_ad_id,
        p.ad_description, p.ad_manager_name, p.ad_stitcher, p.ad_is_state, p.media_api_framework,
        p.ad_manager_version, p.first_ad_system, p.first_ad_advertiser, p.first_ad_ad_id, p.ad_bitrate,
        p.event_epoch_time
    )
}
