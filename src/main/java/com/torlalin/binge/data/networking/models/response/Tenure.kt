/*
 * Describes one tenure and moves it across Android parcels by hand. writeToParcel writes the four
 * properties in a fixed order, and CREATOR reads them back in that same order into the
 * constructor.
 */
package com.torlalin.binge.data.networking.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A billing tenure of a pack (its plan id and offered price), as the tenure sheet lists it.
 */
data class Tenure(
    @SerializedName("tenureId")
    var tenureId: String? = null,
    @SerializedName("offeredPriceValue")
    var offeredPriceValue: String? = null,
    @SerializedName("tenureType")
    var tenureType: String? = null,
    @SerializedName("currentTenure")
    var currentTenure: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tenureId)
        dest.writeString(offeredPriceValue)
        dest.writeString(tenureType)
        // writeValue records a type marker, so a null currentTenure survives the trip and comes
        // back as null rather than false.
        dest.writeValue(currentTenure)
    }

    companion object CREATOR : Parcelable.Creator<Tenure> {
        override fun createFromParcel(parcel: Parcel): Tenure {
            // Reads are positional; reordering either side would swap tenureId, offeredPriceValue
            // and tenureType.
            return Tenure(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )
        }

        override fun newArray(size: Int): Array<Tenure?> {
            return arrayOfNulls(size)
        }
    }
}
