/*
 * Gson fills data from the response body's data object, with each Data field left null when its
 * key is missing. The Parcelable methods write a single int and read it back, so createFromParcel
 * returns a new instance whose data is null.
 */
package com.torlalin.binge.data.networking.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AppleMusicRedemptionRes : BaseResponse() {
    data class Data(
        @SerializedName("coupon_code")
        val couponCode: String? = null,
        @SerializedName("coupon_status")
        val couponStatus: String? = null,
        @SerializedName("redemption_url")
        val redemptionUrl: String? = null,
        @SerializedName("activateAppleMusicStatus")
        val activateAppleMusicStatus: String? = null
    )

    var data: Data? = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<AppleMusicRedemptionRes> {
        override fun createFromParcel(parcel: Parcel): AppleMusicRedemptionRes {
            // This read consumes the int written by writeToParcel, which keeps the parcel position
            // in step.
            parcel.readInt()
            return AppleMusicRedemptionRes()
        }

        override fun newArray(size: Int): Array<AppleMusicRedemptionRes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppleMusicRedemptionRes> = Creator()
    }
}
