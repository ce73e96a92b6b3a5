/*
 * A Gson-mapped entitlement response whose optional Data can travel through a Parcel.
 * writeToParcel and Creator.createFromParcel must write and read in the same order.
 */
package com.torlalin.binge.data.networking.models.response.amazon_prime_response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torlalin.binge.data.networking.models.response.BaseResponse

data class ApvEntitlementStatusResponse(
    @SerializedName("data") val data: Data? = null
) : BaseResponse(), Parcelable {

    // A presence flag precedes the nested data
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing 0 and returning skips Data entirely, so the reader reads 0, yields null and
        // consumes nothing more.
        if (data == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ApvEntitlementStatusResponse> {
        override fun createFromParcel(parcel: Parcel): ApvEntitlementStatusResponse {
            // The int is read first, and 1 means the next two strings belong to Data, which its
            // own creator reads.
            return ApvEntitlementStatusResponse(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ApvEntitlementStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApvEntitlementStatusResponse> = Creator()
    }
}
