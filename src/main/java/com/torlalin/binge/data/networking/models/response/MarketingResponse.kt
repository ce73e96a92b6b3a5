/*
 * Wraps a list of marketing items with an auto-scroll time.
 */
package com.torlalin.binge.data.networking.models.response

class MarketingResponse : BaseResponse() {

    class Data {
        var list: ArrayList<MarketingResponseList>? = null
        var autoScrollTime: Int? = null
    }

    /**
     * A val that starts null, so other code cannot reassign it after construction.
     */
    val data: MarketingResponse.Data? = null
}
