package com.torlalin.binge.data.networking.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Creates or logs in the binge user of a subscriber account. The login screens each send their own subset of these fields; the rest stay null and are left out of the JSON.
 */
data class NewBingeUserRequest(
    @SerializedName("rmn")
    val rmn: String? = null,
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("bingeSubscriberId")
    val bingeSubscriberId: String? = null,
    @SerializedName("sid")
    val sid: String? = null,
    @SerializedName("isNewUser")
    val isNewUser: Boolean? = null,
    @SerializedName("baId")
    val baId: String? = null,
    @SerializedName("referenceId")
    val referenceId: String? = null,
    @SerializedName("dthStatus")
    val dthStatus: String? = null,
    @SerializedName("isPastBingeUser")
    val isPastBingeUser: Boolean? = null,
    @SerializedName("deviceSerialNumber")
    val deviceSerialNumber: String? = null,
    @SerializedName("preferredLanguage")
    val preferredLanguage: Any? = null,
    @SerializedName("transactionId")
    val transactionId: Any? = null,
    @SerializedName("mobileNumber")
    val mobileNumber: Any? = null,
    @SerializedName("sessionKey")
    val sessionKey: String? = null,
    @SerializedName("dthWithoutBinge")
    val dthWithoutBinge: Boolean? = null,
    @SerializedName("channel")
    val channel: Any? = null,
    @SerializedName("misdnType")
    val misdnType: String? = null,
    @SerializedName("dthAccountStatus")
    val dthAccountStatus: String? = null,
    @SerializedName("delinkedUser")
    val delinkedUser: Boolean? = null,
    @SerializedName("isResendOTP")
    val isResendOTP: Boolean? = null,
    @SerializedName("loginType")
    val loginType: String? = null,
    @SerializedName("deviceType")
    val deviceType: Any? = null,
    @SerializedName("isMigratedUser")
    val isMigratedUser: Boolean? = null,
    @SerializedName("dthSubscriberId")
    val dthSubscriberId: String? = null,
    @SerializedName("accountId")
    val accountId: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("isPrimary")
    val isPrimary: Boolean? = null,
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("silentLoginEvent")
    val silentLoginEvent: Any? = null,
    @SerializedName("isCreate")
    var isCreate: Boolean? = null,
    @SerializedName("customer_type")
    val customer_type: Any? = null,
    @SerializedName("partnerId")
    val partnerId: Any? = null,
    @SerializedName("clientId")
    val clientId: Any? = null,
    @SerializedName("redirectionUrl")
    val redirectionUrl: Any? = null,
    @SerializedName("loginMedium")
    val loginMedium: Any? = null,
    @SerializedName("isGuestUser")
    val isGuestUser: Boolean? = null,
    @SerializedName("pastBingeUser")
    val pastBingeUser: Boolean? = null,
    @SerializedName("sourcePlatform")
    val sourcePlatform: Any? = null,
    @SerializedName("loginMode")
    val loginMode: Any? = null,
    @SerializedName("journeyType")
    val journeyType: Any? = null,
    @SerializedName("failedAttempt")
    val failedAttempt: Boolean? = null,
    @SerializedName("skipGenreSelection")
    val skipGenreSelection: Any? = null
)
