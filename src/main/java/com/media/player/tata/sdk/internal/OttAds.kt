/*
 * Holds the relative Uri path ott/videoAds, built on first access.
 */
package com.media.player.tata.sdk.internal

import android.net.Uri

object OttAds {
    val videoAdsUri = Uri.Builder()
        .path("ott")
        .build()
        .buildUpon()
        .appendPath("videoAds")
        .build()
}
