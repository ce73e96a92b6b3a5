/*
 * Dialog listener that logs playback analytics when the user confirms or cancels, then updates the
 * details fragment. Two shared boolean refs decide which event is logged. The pending flag is
 * cleared once its end or stop event is sent, so that event is logged only once while the flag
 * stays set.
 */
package com.torlalin.binge.ui.features.live_channel

import com.torlalin.binge.data.networking.models.response.LiveChannelDetailsResponse
import kotlin.jvm.internal.Ref
import dialog.DialogActionListener

class PlaybackCallback internal constructor(
    private val wasPlaying: Ref.BooleanRef,
    private val fragment: LiveChannelDetailsFragment,
    private val meta: LiveChannelDetailsResponse.Meta?,
    private val pending: Ref.BooleanRef,
    private val channelMeta: LiveChannelDetailsResponse.ChannelMeta?
) : DialogActionListener {
    override fun onConfirm() {
        if (wasPlaying.element) {
            fragment.analytics.logPlay(meta?.title.orEmpty())
        } else if (pending.element) {
            pending.element = false
            fragment.analytics.logPlayEnd(meta?.title.orEmpty(), channelMeta?.channelName.orEmpty())
        }
        // Only confirm marks playback as confirmed and shows content; cancel and dismiss instead
        // clear the loading state.
        fragment.dismiss()
        fragment.setPlaybackConfirmed(true)
        fragment.showContent(true)
    }

    override fun onCancel() {
        if (wasPlaying.element) {
            fragment.analytics.logPause()
        } else if (pending.element) {
            pending.element = false
            fragment.analytics.logStop()
        }
        fragment.setLoading(false)
        fragment.dismiss()
    }

    override fun onDismiss() {
        fragment.setLoading(false)
        fragment.dismiss()
    }
}
