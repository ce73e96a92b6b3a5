/*
 * Gson model holding four optional ad cluster identifiers, each read from its snake_case JSON key,
 * with a missing key leaving that field null.
 */
package com.zennezo.config.playermodel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class AdClusterIdModel {

    @SerializedName("ad_cluster_1")
    val adCluster1: String? = null

    @SerializedName("ad_cluster_2")
    val adCluster2: String? = null

    @SerializedName("ad_cluster_3")
    val adCluster3: String? = null

    @SerializedName("ad_cluster_4")
    val adCluster4: String? = null

}
