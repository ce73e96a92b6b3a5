/*
 * Gson holder for two popup texts, one for redirection and one for downloading the partner app,
 * both with the same title, subtitle and primary CTA shape.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

data class GenericPartnerPopupVerbiage(
    @SerializedName("partnerRedirectionPopupDTO")
    var redirectionVerbiage: GenericPartnerRedirectionPopupVerbiage? = null,
    @SerializedName("downloadPartnerPopupDTO")
    var downloadPartnerAppPopup: GenericPartnerRedirectionPopupVerbiage? = null
)
