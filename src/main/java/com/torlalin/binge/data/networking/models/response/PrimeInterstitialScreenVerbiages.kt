/*
 * Holds string values and a list read from a JSON response, with Gson mapping each JSON key onto
 * one property through its SerializedName annotation. Every property is nullable and defaults to
 * null, so a key absent from the payload leaves that property null, and callers must check each
 * value before using it.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can call so that absent keys keep their null defaults. The annotations, not the
 * property names, fix the JSON keys, as with the key primaryBtnCta feeding primaryBtnCTA.
 */
data class PrimeInterstitialScreenVerbiages(

    /*
     * Prime Interstitial Screen Verbiages Model
     * */

    @SerializedName("image1")
    val image1: String? = null,
    @SerializedName("image2")
    val image2: String? = null,
    @SerializedName("image3")
    val image3: String? = null,
    @SerializedName("image4")
    val image4: String? = null,
    @SerializedName("apvLogo1")
    val apvLogo1: String? = null,
    @SerializedName("apvLogo2")
    val apvLogo2: String? = null,
    @SerializedName("primaryBtnCta")
    val primaryBtnCTA: String? = null,
    @SerializedName("secondaryBtnCta")
    val secondaryBtnCTA: String? = null,
    @SerializedName("bingeLogo")
    val bingeLogo: String? = null,
    @SerializedName("benefitsTitle")
    val benefitsTitle: String? = null,
    @SerializedName("benefits")
    val benefits: ArrayList<Benefits>? = null,
    @SerializedName("mainDescription")
    val mainDescription: String? = null,
    @SerializedName("tncDescription")
    val tncDescription: String? = null,
    @SerializedName("tncUrlPrime")
    val tncUrlPrime: String? = null,
    @SerializedName("tncRedirectionUrl")
    val tncRedirectionUrl: String? = null,
    @SerializedName("primeFooterInfoImage")
    val primeFooterInfoImage: String? = null,
    @SerializedName("footerDisclaimer")
    val footerDisclaimer: String? = null
)
