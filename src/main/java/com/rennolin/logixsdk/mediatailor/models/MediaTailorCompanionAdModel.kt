/*
 * Immutable data class describing one companion ad entry and its nested CompanionAd items, with
 * value-based equality and copy.
 */
package com.rennolin.logixsdk.mediatailor.models

data class MediaTailorCompanionAdModel(
    val adPosition: Int,
    val clickThrough: List<String>,
    val clickTracking: List<Any>,
    val client: String,
    val companionAds: List<CompanionAd>,
    val duration: Int,
    val index: Int,
    val totalAds: Int
)
