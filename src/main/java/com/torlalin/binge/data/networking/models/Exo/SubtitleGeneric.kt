/*
 * Holds a subtitle track's language and URL, both nullable; lang is private behind an explicit
 * getter and setter.
 */
package com.torlalin.binge.data.networking.models.Exo

import com.google.gson.annotations.SerializedName

class SubtitleGeneric {

    @SerializedName("lang")
    private var lang: String? = null

    @SerializedName("url")
    var url: String? = null

    fun getLang(): String? {
        return lang
    }

    fun setLang(lang: String?) {
        this.lang = lang
    }


}
