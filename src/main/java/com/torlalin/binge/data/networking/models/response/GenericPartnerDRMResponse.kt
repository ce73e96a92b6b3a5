/*
 * Gson model for a partner playback response. Its data holds a Data whose PlayerDetails carries
 * stream, licence, certificate, token, subtitle and signed-cookie fields. All of them are
 * nullable, so absent keys stay null. Parcel support writes and reads only one int marker, so a
 * copy rebuilt from a Parcel has data null.
 */
package com.torlalin.binge.data.networking.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenericPartnerDRMResponse : BaseResponse(){

    @Expose
    @SerializedName("data")
    var data: GenericPartnerDRMResponse.Data? = null


    class Data {

        @SerializedName("playerDetail")
        val playerDetail: GenericPartnerDRMResponse.PlayerDetails? = null

    }

    class PlayerDetails {
        @SerializedName("drmType")
        val drmType: String? = null

        @SerializedName("playUrl")
        val playUrl: String? = null

        @SerializedName("licenseUrl")
        val licenseUrl: String? = null

        /**
         * A second JSON key with this spelling maps to its own property, separate from licenseUrl
         * above, so either one, both or neither may be set.
         */
        @SerializedName("licenceUrl")
        val drmLicenseUrl: String? = null

        @SerializedName("playBackType")
        val playBackType: String? = null

        @SerializedName("certificateUrl")
        val certificateUrl: String? = null

        @SerializedName("token")
        val token: String? = null

        @SerializedName("deepLinkUrl")
        val deepLinkUrl: String? = null

        @SerializedName("subtitles")
        val subtitles: List<GenericPartnerDRMResponse.SubtitleUrl>? = null

        /**
         * Signed cookies arrive as a JSON object of name to value pairs.
         */
        @SerializedName("signedCookies")
        val cookies: Map<String, String>? = null

        @SerializedName("packageId")
        val packageId: String? = null
    }



    inner class SubtitleUrl {
        /**
         * Either language or lang in the JSON fills this property.
         */
        @Expose
        @SerializedName("language", alternate = ["lang"])
        var language: String? = null

        @Expose
        @SerializedName("url")
        var url: String? = null
    }



    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GenericPartnerDRMResponse> {
            override fun createFromParcel(parcel: Parcel): GenericPartnerDRMResponse {
                // Consumes the marker int written by writeToParcel so the parcel position stays
                // aligned, and restores no fields.
                parcel.readInt()
                return GenericPartnerDRMResponse()
            }

            override fun newArray(size: Int): Array<GenericPartnerDRMResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

}
