package com.media.player.tata.sdk.internal

/**
 * Loads the ad config off the main thread.
 */
interface ConfigLoader : ThreadDispatcher {
    /**
     * Queues a refresh of the config, running runnable first when it is not null.
     */
    fun load(runnable: Runnable?) = post(runnable)
}
