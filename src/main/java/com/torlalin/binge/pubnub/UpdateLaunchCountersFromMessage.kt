package com.torlalin.binge.pubnub

import com.torlalin.binge.data.networking.models.response.PubnubResponse

internal suspend fun PubnubHelper.updateLaunchCountersFromMessage(userDetails: PubnubResponse) {
    // The launch count is saved before the banner index, as two separate writes.
    dataStorePrefsRepo.saveLaunchCount(userDetails.appLaunchCounter)
    dataStorePrefsRepo.saveBannerIndex(userDetails.recordedAppLaunchAsInt)
}
