/*
 * Gson response model whose data holds a HomeResponse.Items, plus an isPrepand flag, parcelled
 * through a Creator exposed as CREATOR.
 */
package com.torlalin.binge.data.networking.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecommendationResponse : BaseResponse() {
    @SerializedName("data")
    @Expose
    var data: HomeResponse.Items? = null
    var isPrepand = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<RecommendationResponse> {
        override fun createFromParcel(parcel: Parcel): RecommendationResponse {
            parcel.readInt()
            return RecommendationResponse()
        }

        override fun newArray(size: Int): Array<RecommendationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationResponse> = Creator()
    }
}
