package com.torlalin.binge.data.networking.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Common envelope of the app's REST responses. code 0 means success; message and title carry the
 * server's text for a failure. Subclasses that are parcelled write their own fields.
 */
open class BaseResponse : Parcelable {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("title")
    var title: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(message)
        dest.writeString(title)
    }
}
