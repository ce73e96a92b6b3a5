/*
 * Models a response whose data holds an access token, ttl, href, checksum and user action. Its
 * Parcelable code writes and reads only one int, so a parcelled copy comes back as a new instance
 * with data null.
 */
package com.torlalin.binge.data.networking.models.response

import android.os.Parcel
import android.os.Parcelable

class ManagedAppResponse() : BaseResponse() {

    var data: Data? = null

    /**
     * Only checksum has a default, an empty string; every other field must be passed to the
     * constructor.
     */
    data class Data(
        val accessToken: String,
        val ttl: String,
        val href: String,
        val checksum: String = "",
        val userAction: String
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ManagedAppResponse> {
        override fun createFromParcel(parcel: Parcel): ManagedAppResponse {
            // Reads the one int that writeToParcel writes, so the read order matches the write
            // order.
            parcel.readInt()
            return ManagedAppResponse()
        }

        override fun newArray(size: Int): Array<ManagedAppResponse?> {
            return arrayOfNulls(size)
        }
    }
}
