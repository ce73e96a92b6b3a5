/*
 * Waits 250 ms, then loads the first 25 items at offset 0. The fragment's genre filter, language
 * filter and channel id take priority over the view model's channel meta, and an empty language
 * filter is passed as null.
 */
package com.torlalin.binge.ui.features.live_channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ChannelMetaLoader(private val fragment: LiveChannelDetailsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(250L)
        val meta = fragment.viewModel.channelMeta() ?: return
        val genres = fragment.filters.genres.takeIf { it.isNotEmpty() } ?: meta.genre
        val langs = fragment.filters.language.takeIf { it.isNotEmpty() }
        val cid = fragment.channelId ?: meta.id
        fragment.viewModel.loadContent(genres, langs, cid, 25, 0)
    }
}
