package com.torlalin.binge.pubnub

import com.torlalin.binge.data.networking.models.response.LoginResponse

/**
 * Same two saves as updateLaunchCountersFromMessage, but the values come from the login account.
 */
private suspend fun PubnubHelper.updateBingeListAppLaunchCounterForOldStack(details: LoginResponse.PubNubAccount) {
    dataStorePrefsRepo.saveLaunchCount(details.appLaunchCounter)
    dataStorePrefsRepo.saveBannerIndex(details.recordedAppLaunchAsInt)
}
