/*
 * Parcelable Gson model for one selectable chip on a rail, carrying its label source and selection
 * flag through parcels.
 */
package com.torlalin.binge.data.networking.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * As a data class, isSelected counts in equals and hashCode; displayText uses chipName when
 * chipDisplayText is null or empty, so "" and "Drama" give "Drama", and both null give "".
 */
data class RailChip(
    @SerializedName("chipId") val chipId: String? = null,
    @SerializedName("chipName") val chipName: String? = null,
    @SerializedName("chipIcon") val chipIcon: String? = null,
    @SerializedName("chipDisplayText") private val chipDisplayText: String? = null,
    var isSelected: Boolean = false
) : Parcelable {
    /** Prefer display text for UI; fall back to name. */
    val displayText: String
        get() = if (!chipDisplayText.isNullOrEmpty()) chipDisplayText else chipName ?: ""

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in Creator; isSelected is stored as 1 or 0 and read
     * back as true for any nonzero int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chipId)
        dest.writeString(chipName)
        dest.writeString(chipIcon)
        dest.writeString(chipDisplayText)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<RailChip> {
        override fun createFromParcel(parcel: Parcel) = RailChip(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<RailChip?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RailChip> = Creator()
    }
}
