package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The rails of a home page (its hierarchy), in display order.
 */
class HierarchyResponse : BaseResponse() {
    @SerializedName("data")
    var data: List<HomeResponse.Items>? = null

    /**
     * With the new hero banner on, only the first hero banner rail is kept; later ones are
     * dropped. A null or false flag leaves the rails as they are.
     */
    fun removeMultipleHB(isNewHeroBannerEnabled: Boolean?) {
        if (isNewHeroBannerEnabled != true) return
        var heroBannerSeen = false
        data = data?.filter { items ->
            val isHeroBanner = items.sectionType.equals("HERO_BANNER", ignoreCase = true)
            if (isHeroBanner && heroBannerSeen) {
                false
            } else {
                if (isHeroBanner) heroBannerSeen = true
                true
            }
        }
    }
}
