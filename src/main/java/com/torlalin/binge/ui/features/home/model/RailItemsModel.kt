/*
 * Carries one home-screen rail's items and its descriptive strings across a Parcel. writeToParcel
 * and CREATOR.createFromParcel mirror each other. The writer emits a presence flag, then the item
 * count and each item, then five strings in constructor order. The reader consumes them in that
 * same order, so adding or reordering a field means changing both sides together.
 */
package com.torlalin.binge.ui.features.home.model

import android.os.Parcel
import android.os.Parcelable

data class RailItemsModel(
    val railItems: List<Parcelable?>?,
    val railSectionSource: String?,
    val railItemLayoutType: String,
    val railSectionType: String,
    val railTitle: String,
    val railConfigType: String
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<RailItemsModel> {
        override fun createFromParcel(parcel: Parcel): RailItemsModel {
            // A leading 0 marks a null list; otherwise the size and the items follow
            val railItems: ArrayList<Parcelable?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Parcelable?>(size)
                repeat(size) {
                    // Each item is read with this class's class loader, and a null item written by
                    // writeParcelable comes back as null.
                    list.add(parcel.readParcelable<Parcelable>(RailItemsModel::class.java.classLoader))
                }
                list
            }
            // The last four strings are read with !!, so a null in any of those slots throws a
            // NullPointerException instead of building the model.
            return RailItemsModel(
                railItems = railItems,
                railSectionSource = parcel.readString(),
                railItemLayoutType = parcel.readString()!!,
                railSectionType = parcel.readString()!!,
                railTitle = parcel.readString()!!,
                railConfigType = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RailItemsModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (railItems == null) {
            dest.writeInt(0)
        } else {
            // The reader only compares this flag against 0, so 1 here just means the list is
            // present.
            dest.writeInt(1)
            dest.writeInt(railItems.size)
            for (item in railItems) {
                dest.writeParcelable(item, flags)
            }
        }
        dest.writeString(railSectionSource)
        dest.writeString(railItemLayoutType)
        dest.writeString(railSectionType)
        dest.writeString(railTitle)
        dest.writeString(railConfigType)
    }
}
