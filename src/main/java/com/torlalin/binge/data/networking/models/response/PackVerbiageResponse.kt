package com.torlalin.binge.data.networking.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PackVerbiageResponse() : BaseResponse(), Parcelable {
    // ============================= PROPERTIES =================================

    @SerializedName("data")
    @Expose
    var data: PackVerbiageData? = null

    /**
     * The parcel holds one int, which the Parcel constructor reads back and discards, then the data
     * as JSON; writeToParcel and the Parcel constructor must change together.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads exactly what writeToParcel writes, in the same order.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
        data = parcel.readString()?.let { Gson().fromJson(it, PackVerbiageData::class.java) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(data?.let { Gson().toJson(it) })
    }

    companion object CREATOR : Parcelable.Creator<PackVerbiageResponse> {
        override fun createFromParcel(parcel: Parcel): PackVerbiageResponse {
            return PackVerbiageResponse(parcel)
        }

        override fun newArray(size: Int): Array<PackVerbiageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
