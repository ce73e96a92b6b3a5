/*
 * Value object kept from code shrinking that exposes a content id, title and VideoType through
 * TypedItem; id and type stay private behind the overridden getters.
 */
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
    override fun getId(): String = providerContentId
    val posterURL: String
        get() {
            return ""
        }
    override fun getType(): VideoType = ixtaniaContentType
}
