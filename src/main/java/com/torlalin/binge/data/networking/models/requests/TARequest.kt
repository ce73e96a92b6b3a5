package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Asks the recommendation service for a rail. Each kind of rail (hero banner, chip rail, title rail) sends its own subset of these fields; the rest stay null and are left out of the JSON.
 */
data class TARequest(
    @SerializedName("placeHolder")
    val placeHolder: String? = null,
    @SerializedName("contentName")
    val contentName: String? = null,
    @SerializedName("maxResults")
    val maxResults: String? = null,
    @SerializedName("pageName")
    val pageName: String? = null,
    @SerializedName("requestData")
    val requestData: Any? = null,
    @SerializedName("isLoggedIn")
    val isLoggedIn: Boolean? = null,
    @SerializedName("layoutName")
    val layoutName: String? = null,
    @SerializedName("isSGCWEnable")
    val isSGCWEnable: Boolean? = null,
    @SerializedName("positionNumber")
    val positionNumber: Int? = null,
    @SerializedName("sectionName")
    val sectionName: String? = null,
    @SerializedName("taUseCase")
    val taUseCase: String? = null,
    @SerializedName("limit")
    val limit: String? = null,
    @SerializedName("skip")
    val skip: String? = null,
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("isEntitlement")
    val isEntitlement: Boolean? = null,
    @SerializedName("taEligible")
    val taEligible: Any? = null,
    @SerializedName("entitlementIds")
    val entitlementIds: Any? = null,
    @SerializedName("layoutType")
    val layoutType: String? = null,
    @SerializedName("firstAccess")
    val firstAccess: String? = null,
    @SerializedName("sequencingId")
    val sequencingId: Any? = null,
    @SerializedName("num2Fetch")
    val num2Fetch: String? = null,
    @SerializedName("startingItem")
    val startingItem: String? = null,
    @SerializedName("tenant_code")
    val tenant_code: String? = null,
    @SerializedName("isAdsSupported")
    val isAdsSupported: Boolean? = null,
    @SerializedName("hasPremium")
    val hasPremium: Boolean? = null,
    @SerializedName("bodyRequest")
    val bodyRequest: Any? = null,
    @SerializedName("app")
    val app: Any? = null,
    @SerializedName("taRailEnabled")
    val taRailEnabled: Boolean? = null,
    @SerializedName("railRefId")
    val railRefId: Any? = null,
    @SerializedName("screenName")
    val screenName: Any? = null,
    @SerializedName("placementID")
    val placementID: String? = null,
    @SerializedName("itemCount")
    val itemCount: String? = null,
    @SerializedName("pageType")
    val pageType: String? = null,
    @SerializedName("categoryId")
    val categoryId: Any? = null,
    @SerializedName("userData")
    val userData: Any? = null
)
