/*
 * Wraps the partner list read from the JSON "data" key.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

data class PartnerResponse(@SerializedName("data") val partnerList: PartnerList)
