package com.torlalin.binge.pubnub

/**
 * Suspends until the global config for the "pubnub" key is fetched.
 */
private suspend fun PubnubHelper.checkAndSwitchToNewStackAccountChannel() {
    commonUseCase.fetchGlobalConfig("pubnub")
}
