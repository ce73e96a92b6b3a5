package com.rennolin.logixsdk.logixplayer.interfaces

/**
 * The AdNotificationListener interface defines a contract for listeners
 * interested in receiving notifications when an advertisement is displayed.
 */
interface AdNotificationListener {

    /**
     * Called when an advertisement is displayed.
     * Classes implementing this interface should override this method to handle the ad display event.
     */
    fun AdNotificationShown()
}
