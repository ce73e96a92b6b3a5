/*
 * Gson model for notifications whose "data" object splits ContentItem entries into "earlier" and
 * "recent" lists.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationResponse : BaseResponse() {

    @Expose
    @SerializedName("data")
    var data: Data? = null

    /**
     * A list stays null when its key is missing, so callers must handle null as well as empty.
     */
    class Data {

        @Expose
        @SerializedName("earlier")
        var earlier: List<ContentItem>? = null

        @Expose
        @SerializedName("recent")
        var recent: List<ContentItem>? = null

    }
}
