/*
 * Popup content that Gson reads from JSON and that is passed between Android components as a
 * Parcelable. Several properties accept more than one JSON key through alternate names, so one
 * model serves differently shaped payloads. Gson keeps whichever listed key it meets in the JSON,
 * and if several appear, the one met last wins. Parceling writes and reads the eleven properties
 * in one fixed order. The Parcel constructor must therefore stay in the same positional order as
 * writeToParcel and as the primary constructor.
 */
package com.torlalin.binge.data.networking.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PopupResponse(
    @SerializedName(value = "image", alternate = ["icon"])
    var image: String? = null,

    @SerializedName(value = "title", alternate = ["heading", "header"])
    val title: String? = null,

    @SerializedName(value = "subTitle", alternate = ["message"])
    val subTitle: String? = null,

    @SerializedName(value = "existingUserSubtitle")
    val existingUserSubtitle: String? = null,

    @SerializedName(value = "primaryButtonText", alternate = ["primaryCTA", "exploreCTA"])
    val primaryButtonText: String? = null,

    @SerializedName(value = "secondaryButtonText", alternate = ["secondaryCTA"])
    val secondaryButtonText: String? = null,

    @SerializedName(value = "partnerList")
    val partnerList: List<String>? = ArrayList(),

    @SerializedName(value = "partnerListFooter")
    val partnerListFooter: String? = null,

    @SerializedName("accountRecoveryCTA")
    val accountRecoveryCTA: String? = null,


    var analyticsSource: String? = null,

    var contentTitle: String? = null

) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. Here partnerList is the
     * seventh, read with createStringArrayList to match writeStringList. Adding or reordering a
     * property without changing both places shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(existingUserSubtitle)
        parcel.writeString(primaryButtonText)
        parcel.writeString(secondaryButtonText)
        parcel.writeStringList(partnerList)
        parcel.writeString(partnerListFooter)
        parcel.writeString(accountRecoveryCTA)
        parcel.writeString(analyticsSource)
        parcel.writeString(contentTitle)
    }

    /**
     * Returns zero because the parcel carries only strings and a string list, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through this companion named CREATOR when it rebuilds a
     * PopupResponse from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PopupResponse> {
        override fun createFromParcel(parcel: Parcel): PopupResponse {
            return PopupResponse(parcel)
        }

        override fun newArray(size: Int): Array<PopupResponse?> {
            return arrayOfNulls(size)
        }
    }

}
