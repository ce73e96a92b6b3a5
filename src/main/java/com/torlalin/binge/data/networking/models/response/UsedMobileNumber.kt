/*
 * Makes a previously used mobile number and its free-trial flag Parcelable: writeToParcel writes
 * the two values and CREATOR reads them back in the same order.
 */
package com.torlalin.binge.data.networking.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A mobile number used before on this device, as listed on the guest login screen.
 */
data class UsedMobileNumber(
    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,
    @SerializedName("freeTrialEligible")
    var freeTrialEligible: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobileNumber)
        // The flag is written as 1 or 0, and createFromParcel reads any nonzero int as true; the
        // read order must match this write order.
        dest.writeInt(if (freeTrialEligible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UsedMobileNumber> {
        override fun createFromParcel(parcel: Parcel): UsedMobileNumber {
            return UsedMobileNumber(parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UsedMobileNumber?> {
            return arrayOfNulls(size)
        }
    }
}
