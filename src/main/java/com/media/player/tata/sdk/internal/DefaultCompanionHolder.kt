/*
 * Holds the companion ad container. It supplies a single slot size based on screen width, and it
 * empties the container when an ad finishes or is skipped. On release it collapses the container's
 * height to zero. It also copies the parent's left offset into its own left padding.
 */
package com.media.player.tata.sdk.internal

import android.content.Context
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.m.x.player.tata.sdk.MxSDK

/**
 * The size list is computed in the companion before the superclass runs, so MxSDK.app() must
 * already be available when a holder is built.
 */
class DefaultCompanionHolder(companionContainer: ViewGroup, mainHandler: Handler) : CompanionContainerListener(
    companionContainer,
    mainHandler,
    computeCompanionSizes()
) {
    override fun handleAdEvent(event: AdEventWrapper): Boolean {
        // With no children or no attachment there is nothing to hide, so the event is reported as
        // not handled.
        if (!hasChildViews() || !isAttached()) {
            return false
        }

        when (event?.adEvent?.type) {
            // These four event types mark the end of the companion display; only they remove the
            // views and return true.
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED,
            AdEvent.AdEventType.COMPLETED,
            AdEvent.AdEventType.ALL_ADS_COMPLETED,
            AdEvent.AdEventType.SKIPPED -> {
                SdkLog.logger.warn(TAG, " hiding animation start ")
                container.removeAllViews()
                return true
            }
            else -> return false
        }
    }

    /**
     * After the superclass clears the container, the height is set to zero so the empty area takes
     * no space.
     */
    override fun clearContainer() {
        super.clearContainer()
        SdkLog.logger.warn(TAG, " release ")
        val linearLayout = container.layoutParams
        if (linearLayout != null) {
            linearLayout.height = 0
            container.layoutParams = linearLayout
        }
    }

    override fun onChildViewAdded(parent: View?, child: View?) {
        if (!isAttached()) {
            return
        }

        SdkLog.logger.warn(TAG, " onChildViewAdded ")
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        SdkLog.logger.warn(TAG, " onChildViewRemoved ")
    }

    /**
     * Only left padding follows the parent; parentTop is not used.
     */
    override fun onLayoutChanged(parentLeft: Int, parentTop: Int) {
        container.setPadding(
            parentLeft,
            container.paddingTop,
            container.paddingRight,
            container.paddingBottom
        )
    }

    companion object {
        private const val TAG = "DefaultCompanionHolder"

        private fun computeCompanionSizes(): List<IntPair> {
            val windowManager =
                MxSDK.app().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            // Screens at least 1.5 times wider than 720px get the large companion size
            val slotAspectRatio = metrics.widthPixels.toFloat() / 720.toFloat()
            val companionSize =
                if (slotAspectRatio >= 1.5f) {
                    IntPair(1440, 240)
                } else {
                    IntPair(720, 120)
                }
            return listOf(companionSize)
        }
    }
}
