package com.torlalin.binge.ui.features.live_channel

import com.torlalin.binge.data.networking.models.response.LiveChannelDetailsResponse
import kotlin.jvm.internal.Ref
import dialog.DialogActionListener

/**
 * Handles confirm, cancel and dismiss on the subscribe or upgrade popup by logging an analytics
 * event for whichever flow flag is set and then refreshing the fragment's buttons. Both flags are
 * shared Ref.BooleanRef holders, so when this listener clears pendingFlow, the code that created
 * the holder sees the change. subscribeFlow is checked first and is never cleared here.
 */
class PlaybackEventCallback(
    private val subscribeFlow: Ref.BooleanRef,
    private val fragment: LiveChannelDetailsFragment,
    private val meta: LiveChannelDetailsResponse.Meta?,
    private val pendingFlow: Ref.BooleanRef,
    private val channelMeta: LiveChannelDetailsResponse.ChannelMeta?,
) : DialogActionListener {

    override fun onConfirm() {
        when {
            subscribeFlow.element -> {
                fragment.eventTracker().trackSubscribePopupSubscribe(meta?.title.orEmpty())
            }

            // Reached only when subscribeFlow is false; clearing pendingFlow stops a later action
            // from logging a second upgrade event.
            pendingFlow.element -> {
                pendingFlow.element = false
                fragment.eventTracker().trackUpgradePopupUpgrade(
                    meta?.title.orEmpty(),
                    channelMeta?.channelName.orEmpty()
                )
            }
        }

        // After a confirm, a subscription is marked pending and the channel details are reloaded.
        fragment.refreshButtons()
        fragment.setSubscriptionPending(true)
        fragment.loadChannelDetails(true)
    }

    override fun onCancel() {
        when {
            subscribeFlow.element -> {
                fragment.eventTracker().trackSubscribePopupCancel()
            }

            pendingFlow.element -> {
                pendingFlow.element = false
                fragment.eventTracker().trackUpgradePopupCancel()
            }
        }

        // Cancel and dismiss end the loading state instead of reloading.
        fragment.setLoadingState(false)
        fragment.refreshButtons()
    }

    /**
     * Dismiss logs no event and leaves both flags unchanged.
     */
    override fun onDismiss() {
        fragment.setLoadingState(false)
        fragment.refreshButtons()
    }
}
