/*
 * Wraps a title, message, primary action label and image as a BaseResponse, exposing the label and
 * image through read-only accessors. Equality, hashing and toString are hand-written over just the
 * four constructor values, so base fields changed after construction leave them unaffected.
 */
package com.torlalin.binge.ui.features.prime.phase2.data

import com.torlalin.binge.data.networking.models.response.BaseResponse

class DataModel(
    private val mTitle: String?,
    private val mMessage: String?,
    private val primaryCTA: String?,
    private val image: String?
) :
    BaseResponse() {
    // title and message are BaseResponse's own fields, filled from the constructor.
    init {
        title = mTitle
        message = mMessage
    }

    val primaryCta: String?
        get() = primaryCTA

    fun getImage(): String? {
        return image
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DataModel) return false
        val dataModel = o
        // Each of these checks treats two nulls as equal and a null against a non-null as
        // different.
        if (if (mTitle != null) mTitle != dataModel.mTitle else dataModel.mTitle != null) return false
        if (if (mMessage != null) mMessage != dataModel.mMessage else dataModel.mMessage != null) return false
        if (if (primaryCTA != null) primaryCTA != dataModel.primaryCTA else dataModel.primaryCTA != null) return false
        return if (image != null) image == dataModel.image else dataModel.image == null
    }

    override fun hashCode(): Int {
        // Fields are combined with the usual multiplier of 31, and a null field adds 0, so a model
        // with all four values null hashes to 0.
        var result = mTitle?.hashCode() ?: 0
        result = 31 * result + (mMessage?.hashCode() ?: 0)
        result = 31 * result + (primaryCTA?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DataModel(" +
                "mTitle=" + mTitle +
                ", mMessage=" + mMessage +
                ", primaryCTA=" + primaryCTA +
                ", image=" + image +
                ")"
    }
}
