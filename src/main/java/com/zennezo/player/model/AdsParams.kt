/*
 * Holds six nullable string parameters that Gson maps to and from JSON under the keys in each
 * @SerializedName. Every field starts as null until its setter assigns it.
 */
package com.zennezo.player.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class AdsParams {
    @SerializedName("app_ver")
    @Expose
    internal var appVer: String? = null

    /**
     * Several JSON keys differ in case from the property names, such as Idtype and Is_lat. The
     * exact strings, not the Kotlin names, must match the payload.
     */
    @SerializedName("Idtype")
    @Expose
    internal var idtype: String? = null

    @SerializedName("ppid")
    @Expose
    internal var ppid: String? = null

    @SerializedName("gId")
    @Expose
    internal var gId: String? = null

    @SerializedName("Is_lat")
    @Expose
    internal var isLat: String? = null

    @SerializedName("rdid")
    @Expose
    internal var rdid: String? = null

    // Public accessors exposed to SDK consumers alongside the internal properties.
    fun getIdtype(): String? {
        return idtype
    }

    fun getIsLat(): String? {
        return isLat
    }

    fun getPpId(): String? {
        return ppid
    }

    /**
     * Only idtype, isLat and ppid have public getters. appVer, gId and rdid can be set here but
     * read only inside the module through the internal properties.
     */
    fun setAppver(appVer: String?) {
        this.appVer = appVer
    }

    fun setIdtype(idtype: String?) {
        this.idtype = idtype
    }

    fun setIsLat(isLat: String?) {
        this.isLat = isLat
    }

    fun setPpId(ppid: String?) {
        this.ppid = ppid
    }

    fun setRdid(rdid: String?) {
        this.rdid = rdid
    }

    fun setgId(gId: String?) {
        this.gId = gId
    }
}
