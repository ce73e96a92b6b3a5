/*
 * Gson model for one provider's content block. layoutType accepts either of two JSON keys, and
 * filteredContentItems is rebuilt from contentList each time it is read.
 */
package com.torlalin.binge.data.networking.models.response

import app.util.AppUtils
import com.google.gson.annotations.SerializedName

class PartnerData() {
    // ============================= PROPERTIES =================================

    @SerializedName("providerName")
    var provider: String? = null

    /**
     * Gson fills this from "layoutType" or "shuffleType"; if both are present, the one that comes
     * last in the JSON wins.
     */
    @SerializedName(value = "layoutType", alternate = ["shuffleType"])
    var layoutType = ""

    @SerializedName("contentList")
    var contentList: List<ContentItem> = ArrayList()

    // Always recomputed from contentList, keeping only items whose provider passes the check
    var filteredContentItems: List<ContentItem> = ArrayList()
        get() {
            val contentItemList = contentList

            return contentItemList.filter {
                // Keeps the items in their order, and an empty contentList gives an empty list.
                AppUtils.isSupportedProvider(it.provider)
            }
        }
}
