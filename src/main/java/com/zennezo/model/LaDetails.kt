/*
 * Mutable holder of license details, with every field null until set and all of them printed by
 * toString.
 */
package com.zennezo.model

import androidx.annotation.Keep

@Keep
class LaDetails {
    var laURL: String? = null
    var drm: String? = null
    /**
     * Without these, Kotlin would name the accessors isDummy and setDummy.
     */
    @get:JvmName("getIsDummy")
    @set:JvmName("setIsDummy")
    var isDummy: Boolean? = null
    var token: String? = null
    override fun toString(): String {
        return "ClassPojo [laURL = $laURL, drm = $drm, isDummy = $isDummy, token = $token]"
    }

}
