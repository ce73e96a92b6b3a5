/*
 * Holds an entitlement status and an activation URL, both nullable, and parcels them as two
 * strings in a fixed order.
 */
package com.torlalin.binge.data.networking.models.response.amazon_prime_response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("entitlement_status") val entitlementStatus: String? = null,
    @SerializedName("activation_url") val activationUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order matters because createFromParcel reads these back by position: status first, then
        // URL.
        parcel.writeString(entitlementStatus)
        parcel.writeString(activationUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Kotlin evaluates arguments left to right, so the first string read becomes
            // entitlementStatus, and null strings come back as null.
            return Data(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = Creator()
    }
}
