/*
 * Gson model of two pack flags that say whether the cancel and modify buttons apply.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PackButton {
    /**
     * The JSON keys "cancellation" and "modify" fill these flags, and each stays false when
     * absent.
     */
    @Expose
    @SerializedName("cancellation")
    var cancelButton = false

    @Expose
    @SerializedName("modify")
    var modifyButton = false
}
