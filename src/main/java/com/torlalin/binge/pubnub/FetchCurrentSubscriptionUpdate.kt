package com.torlalin.binge.pubnub

import app.util.AppUtils
import app.util.PartnerPackLoader
import app.util.logWarning
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse

private suspend fun PubnubHelper.fetchCurrentSubscriptionUpdate(
    packs: PelteRel,
    response: PurchasePackResponse,
    isFromPubnubHistory: Boolean,
    sourceCaller: String,
    partner: String?
) {

    // Notify when the Apple entitlement became active while the stored packs still show it inactive
    if (AppUtils.isIosDevice()) {
        packs.appleDetails?.entitlementStatus?.let {
            if (it == "ACTIVATED") {
                // This is read before savePartnerPack below overwrites the stored packs. If no
                // stored status exists, no broadcast is sent.
                PartnerPackLoader.getPelteRel()?.appleDetails?.entitlementStatus?.let { currentApplePackStatus ->

                    if (currentApplePackStatus != "ACTIVATED") {
                        logWarning(
                            identifierTAG,
                            "Sent broadcast : ACTION_APPLE_STATUS_UPDATED"
                        )
                        localBroadcastHelper.sendBroadcast(
                            mContext,
                            localBroadcastHelper.ACTION_APPLE_STATUS_UPDATED
                        )
                    }
                }
            }
        }
    }

    dataStorePrefsRepo.savePartnerPack(response.data)
    // Save first, then reload, so the loader holds the new packs before the subscription broadcast
    // goes out.
    PartnerPackLoader.loadPelteRel(dataStorePrefsRepo, sharedPrefs)
    sendSubscriptionUpdatedBroadcast(isFromPubnubHistory)
    sharedPrefs.saveSubscription(response.data!!, subscriptionAnalytics)
    // A null partner reaches analytics as the string "null".
    if (sourceCaller == "syncSubscription") {
        subscriptionAnalytics.refreshSmartSubscriptionStatus(
            partner.toString(),
            response.data?.subscriptionStatus.toString()
        )
    }
}
