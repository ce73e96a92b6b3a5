package com.torlalin.binge.ui.features.player

import androidx.annotation.Keep
import app.video.TypedItem
import app.video.VideoType

@Keep
class ContentVO(
    private val providerContentId: String,
    val title: String,
    private val ixtaniaContentType: VideoType
) : TypedItem {
    override val id: String get() = providerContentId
    /**
     * Always returns an empty string; the constructor takes no poster URL.
     */
    val posterURL: String
        get() {
            return ""
        }
    override val type: VideoType get() = ixtaniaContentType
}
