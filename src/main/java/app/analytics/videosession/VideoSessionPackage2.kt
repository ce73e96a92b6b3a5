/*
 * Holds one video session event in storage form and converts it to the SDK's VideoSessionPackage.
 * Every field is nullable, so a row can carry only the values known at that event.
 */
package app.analytics.videosession

import com.telnoro.analytics_sdk.data.models.vsp.VideoSessionPackage

/** Stored form of the video session package; video_session_mode holds the video type (vod/live). */
data class VideoSessionPackage2(
    val bitrate: Long?,
    val CDN_IP: String?,
    val content_format: String?,
    val content_id: Long?,
    val codec: String?,
    val network_speed: String?,
    val content_speed: String?,
    val connection_time: String?,
    val del_protocol: String?,
    val drm: String?,
    val eventName: String?,
    val network_type: String?,
    val player_type: String?,
    val playhead_position: Int?,
    val playback_speed: String?,
    val player_version: String?,
    val session_classifier_experiment_id: String?,
    val time_to_first_byte: String?,
    val video_length: Int?,
    val RESOLUTION: String?,
    val video_session_id: String?,
    val video_streaming_mode: String?,
    val video_session_mode: String?,
    val wat: Long?,
    val content_video_audio_language: String?,
    val content_video_subtitle_language: String?,
    val streaming_host: String?,
    val content_prefetch: String?,
    val binge: String?,
    val eighteenPlus: String?,
    val event_epoch_time: Long?,
    val video_heartbeat_data: Int?
) {
    /**
     * eventType returns eventName and cid returns content_id; neither has storage of its own.
     */
    val eventType: String? get() = eventName
    val cid: Long? get() = content_id

    /**
     * Converts the argument p, not this instance, passing all 32 values in declaration order; the
     * order must match the VideoSessionPackage constructor, since swapped fields of the same type
     * would still compile.
     */
    fun toVideoSessionPackage(p: VideoSessionPackage2) = VideoSessionPackage(
        p.bitrate, p.CDN_IP, p.content_format, p.content_id, p.codec, p.network_speed, p.content_speed,
        p.connection_time, p.del_protocol, p.drm, p.eventName, p.network_type, p.player_type, p.playhead_position,
        p.playback_speed, p.player_version, p.session_classifier_experiment_id, p.time_to_first_byte,
        p.video_length, p.RESOLUTION, p.video_session_id, p.video_streaming_mode, p.video_session_mode, p.wat,
        p.content_video_audio_language, p.content_video_subtitle_language, p.streaming_host, p.content_prefetch,
        p.binge, p.eighteenPlus, p.event_epoch_time, p.video_heartbeat_data
    )
}
