/*
 * Writes four nullable strings into a Parcel in a fixed order, and CREATOR reads them back in that
 * same order, so each value returns to its own field.
 */
package com.torlalin.binge.data.database.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The subscription a login journey was started for, passed between the login screens.
 */
data class SubscriptionInfoModel(
    var packId: String? = null,
    var productName: String? = null,
    var tenureId: String? = null,
    var amount: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The writes must stay in the same order as the reads in createFromParcel, so adding a field
     * means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packId)
        dest.writeString(productName)
        dest.writeString(tenureId)
        dest.writeString(amount)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionInfoModel> {
        override fun createFromParcel(parcel: Parcel): SubscriptionInfoModel {
            return SubscriptionInfoModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an empty array of the requested size for reading Parcelable arrays.
         */
        override fun newArray(size: Int): Array<SubscriptionInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
