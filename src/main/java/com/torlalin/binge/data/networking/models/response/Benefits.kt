/*
 * Holds a benefit's image and text strings; the private setters let only this class or Gson's
 * field reflection write them.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class Benefits {
    @SerializedName("benefitImage")
    var benefitImage: String? = null
        private set

    @SerializedName("benefitText")
    var benefitText: String? = null
        private set
}
