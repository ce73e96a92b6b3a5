/*
 * Response extending BaseResponse whose "data" key parses into a
 * SubscriberIdListResponse.SubscriberDetail.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class BAIdListResponse : BaseResponse() {
    @SerializedName("data")
    var data: SubscriberIdListResponse.SubscriberDetail? = null
}
