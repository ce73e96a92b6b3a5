/*
 * Holds one ad session event as an immutable data class whose properties Gson maps to and from the
 * short hyphenated JSON keys in each @SerializedName. Only the event, session id, position and
 * adSSTEpoch are non-null; a default Gson instance leaves the other, nullable fields out of its
 * JSON when they are null.
 */
package com.telnoro.analytics_sdk.data.models.adsp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdSessionPackage(
    @SerializedName("ads-et"      ) val adEvent                : String    ,
    @SerializedName("ads-sid"     ) val adSessionId            : String    ,
    @SerializedName("ads-camid"   ) val adCampaignId           : String?   ,
    @SerializedName("ads-advid"   ) val adAdvertiserId         : String?   ,
    @SerializedName("ads-curc"    ) val currentAdCount         : Int?      ,
    @SerializedName("ads-conc"    ) val configuredAdCount      : Int?      ,
    @SerializedName("ads-pos"     ) val adPosition             : String    ,
    @SerializedName("ads-ppos"    ) val adPodPosition          : String?   ,
    @SerializedName("ads-wat"     ) val adLengthWatched        : Int?      ,
    @SerializedName("ads-alen"    ) val adLengthDuration       : Int?      ,
    @SerializedName("ads-an"      ) val assetName              : String?   ,
    @SerializedName("ads-surl"    ) val streamURL              : String?   ,
    @SerializedName("ads-atec"    ) val adTechnology           : String?   ,
    @SerializedName("ads-sys"     ) val adSystem               : String?   ,
    @SerializedName("ads-adv"     ) val adAdvertiser           : String?   ,
    @SerializedName("ads-crid"    ) val adCreativeId           : String?   ,
    @SerializedName("ads-desc"    ) val adDescription          : String?   ,
    @SerializedName("ads-am"      ) val adManagerName          : String?   ,
    @SerializedName("ads-st"      ) val adStitcher             : String?   ,
    @SerializedName("ads-isl"     ) val adIsSlate              : String?   ,
    @SerializedName("ads-mfaf"    ) val mediaFileApiFramework  : String?   ,
    @SerializedName("ads-amv"     ) val adManagerVersion       : String?   ,
    @SerializedName("ads-fas"     ) val firstAdSystem          : String?   ,
    @SerializedName("ads-faid"    ) val firstAdId              : String?   ,
    @SerializedName("ads-fcrid"   ) val firstCreativeId        : String?   ,
    @SerializedName("ads-cbr"     ) val currentBitrate         : Long?     ,
    @SerializedName("ads-sst"     ) val adSSTEpoch             : Long      ,
)
