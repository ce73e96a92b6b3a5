/*
 * Builds the IMA companion ad slots for a set of companion containers. Slot sizes come from the ad
 * tag's ciu_szs query parameter. A listener that has its own companions list overrides those
 * sizes, and that override carries over to later listeners. Each container gets one slot per size
 * in effect, so the result can hold several slots per container.
 */
package com.media.player.tata.sdk.internal

import android.net.Uri
import android.text.TextUtils
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

object CompanionSlotFactory {
    fun createCompanionSlots(
        companionContainerListeners: List<CompanionContainerListener>?,
        adTagUrl: String?
    ): List<CompanionAdSlot> {
        val sdkFactory = ImaSdkFactory.getInstance()
        val companionSlotList = ArrayList<CompanionAdSlot>()
        // A null or empty tag URL, or no listeners, yields an empty list rather than null.
        if (adTagUrl == null || adTagUrl.isEmpty() || companionContainerListeners == null || companionContainerListeners.isEmpty()) {
            return companionSlotList
        } else {
            var commpanionSlots: List<IntPair> = emptyList()
            if (!TextUtils.isEmpty(adTagUrl)) {
                // Sizes listed in the ad tag's ciu_szs parameter as WIDTHxHEIGHT, separated by '|'
                val companionSizes = Uri.parse(adTagUrl).getQueryParameter("ciu_szs")
                if (!TextUtils.isEmpty(companionSizes)) {
                    // For example, "300x250|728x90" becomes (300,250) and (728,90). "300x250x1" is
                    // dropped by the size filter, and "ax90" is dropped when toInt throws.
                    commpanionSlots = companionSizes!!.split("\\|".toRegex())
                        .map { it.split("x".toRegex()) }
                        .filter { it.size == 2 }
                        .mapNotNull {
                            try {
                                IntPair(it[0].toInt(), it[1].toInt())
                            } catch (e: NumberFormatException) {
                                null
                            }
                        }

                }
            }
            companionContainerListeners.forEach {
                val companions = it.companions
                // A listener's own sizes also stay in use for the following listeners
                if (companions != null && companions.size > 0) {
                    commpanionSlots = companions
                }

                // With two listeners and two sizes this adds four slots, each tied to its own
                // listener's container. If no sizes are found, the listener adds nothing.
                commpanionSlots.forEach { size ->
                    val companionAdSlot = sdkFactory?.createCompanionAdSlot()
                        ?.also { adSlot ->
                            adSlot.setContainer(it.container)
                            adSlot.setSize(size.width, size.height)
                        }

                    if (companionAdSlot != null) {
                        companionSlotList.add(companionAdSlot)
                    }
                }
            }
            return companionSlotList
        }
    }
}
