package com.torlalin.binge.pubnub

import com.torlalin.binge.data.networking.models.response.PubnubResponse
import kotlinx.coroutines.withTimeout

private suspend fun PubnubHelper.subscribePubnubMessageDelayed(userDetails: PubnubResponse) {
    // Throws TimeoutCancellationException if both saves together take longer than 5000 ms.
    withTimeout(5000) {
        updateLaunchCountersFromMessage(userDetails)
    }
}
