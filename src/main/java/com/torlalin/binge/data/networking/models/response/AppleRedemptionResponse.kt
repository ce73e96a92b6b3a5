/*
 * Gson fills data from the response body. As in AppleMusicRedemptionRes, writeToParcel writes only
 * one int and createFromParcel reads it back into a new instance, so data is null after a parcel
 * round trip.
 */
package com.torlalin.binge.data.networking.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AppleRedemptionResponse : BaseResponse() {
    /**
     * Both properties are non-null and have no defaults, so Gson sets them by reflection without
     * calling this constructor. If a key is missing, the property can still hold null at runtime.
     */
    data class Data(
        @SerializedName("activation_url")
        val redemption_url: String,
        @SerializedName("ctaButton")
        val ctaButton: String
    )

    var data: Data? = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<AppleRedemptionResponse> {
        override fun createFromParcel(parcel: Parcel): AppleRedemptionResponse {
            parcel.readInt()
            return AppleRedemptionResponse()
        }

        override fun newArray(size: Int): Array<AppleRedemptionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppleRedemptionResponse> = Creator()
    }
}
