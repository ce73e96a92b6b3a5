/*
 * Carries a list of PelteRel entries that Gson fills from the data key, and lets the response
 * travel through a Parcel.
 */
package com.torlalin.binge.data.networking.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class EligiblePackResponse : BaseResponse(), Parcelable {

    @SerializedName("data")
    var data: List<PelteRel>? = ArrayList()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the int 1 goes into the parcel. createFromParcel reads that int back and returns a new
     * instance whose data is the default empty list.
     */
    override fun writeToParcel(dest: Parcel, i: Int) = dest.writeInt(1)

    class Creator : Parcelable.Creator<EligiblePackResponse> {
        override fun createFromParcel(parcel: Parcel): EligiblePackResponse = parcel.readInt().let { EligiblePackResponse() }
        override fun newArray(size: Int): Array<EligiblePackResponse?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EligiblePackResponse> = Creator()
    }
}
