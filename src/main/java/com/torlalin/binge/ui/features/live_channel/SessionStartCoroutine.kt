/*
 * Turns on dark mode in the fragment's user local store when started.
 */
package com.torlalin.binge.ui.features.live_channel

class SessionStartCoroutine(
    private val fragment: LiveChannelDetailsFragment,
) {
    suspend fun start() {
        fragment.userLocalStore().setDarkMode(true)
    }
}
