/*
 * Request body carrying a single base ID, serialized by Gson as "baseId".
 */
package com.zennezo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetHashValueRequestModel {
    @SerializedName("baseId")
    @Expose
    var baseID: String? = null
}
