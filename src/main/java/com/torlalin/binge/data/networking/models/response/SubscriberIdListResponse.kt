/*
 * Parses the account-list reply: data holds the subscriber entries and a SettingsHolder, which
 * wraps the screen labels and a switchAccount text. Each SubscriberDetail also nests its own list
 * of BingeSubscription entries. All types are plain Gson-filled holders with nullable properties,
 * except two in SubscriberDetail that start non-null.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The subscriber accounts (SIDs) of a mobile number, with the settings labels the account screens
 * show.
 */
class SubscriberIdListResponse : BaseResponse() {
    /**
     * Null when the reply has no "data" object.
     */
    @SerializedName("data")
    var data: Data? = null

    /**
     * Both the list and settings stay null when their keys are absent, so callers check before
     * use.
     */
    class Data {
        @SerializedName("subscribersList")
        var subscribersList: List<SubscriberDetail>? = null

        @SerializedName("settings")
        var settings: SettingsHolder? = null
    }

    /**
     * Sits between Data and Settings: the labels arrive nested under "trimmedVerbiages" rather
     * than directly under "settings".
     */
    class SettingsHolder {
        @SerializedName("trimmedVerbiages")
        var trimmedVerbiages: Settings? = null

        @SerializedName("switchAccount")
        var switchAccount: String? = null
    }

    /**
     * One subscriber account, and the binge accounts (BA ids) under it.
     */
    class SubscriberDetail {
        /**
         * baId, subscriberId, bingeSubscriberId and referenceId are separate identifier strings;
         * none is derived from another here.
         */
        @SerializedName("baId")
        var baId: String? = null

        @SerializedName("subscriberId")
        var subscriberId: String? = null

        @SerializedName("bingeSubscriberId")
        var bingeSubscriberId: String? = null

        @SerializedName("referenceId")
        var referenceId: String? = null

        @SerializedName("aliasName")
        var aliasName: String? = null

        @SerializedName("subscriptionProfileName")
        var subscriptionProfileName: String? = null

        @SerializedName("deviceSerialNumber")
        var deviceSerialNumber: String? = null

        @SerializedName("emailId")
        var emailId: String? = null

        @SerializedName("rmn")
        var rmn: String? = null

        @SerializedName("dthStatus")
        var dthStatus: String? = null

        @SerializedName("statusType")
        var statusType: String? = null

        @SerializedName("bingeAccountStatus")
        var bingeAccountStatus: String? = null

        @SerializedName("loginErrorMsg")
        var loginErrorMsg: String? = null

        /**
         * A nullable Boolean gives three states: true, false, or null when the key is absent.
         */
        @SerializedName("parentalPinExist")
        var parentalPinExist: Boolean? = null

        /**
         * A non-null Boolean compiles to a primitive, so an absent key leaves it false, and so
         * does a JSON null, because Gson does not overwrite primitives with null.
         */
        @SerializedName("isPastBingeUser")
        var isPastBingeUser: Boolean = false

        /**
         * Header and message are independent nullables, so either may be present without the
         * other.
         */
        @SerializedName("bingeSubscriptionHeader")
        var bingeSubscriptionHeader: String? = null

        @SerializedName("bingeSubscriptionMessage")
        var bingeSubscriptionMessage: String? = null

        /**
         * Starts as an empty list so a missing key reads as empty; an explicit JSON null can still
         * replace it, since reflection-based parsing does not enforce Kotlin's non-null type.
         */
        @SerializedName("listOfBaIds")
        var listOfBaIds: List<LoginResponse.BingeSubscription> = ArrayList()
    }

    /**
     * Labels of the settings and profile screens, in the order the server sends them.
     */
    data class Settings(
        @SerializedName("editProfile") val editProfile: String? = null,
        @SerializedName("videoLang") val videoLang: String? = null,
        @SerializedName("parentalControl") val parentalControl: String? = null,
        @SerializedName("autoPlay") val autoPlay: String? = null,
        @SerializedName("notificationSett") val notificationSett: String? = null,
        @SerializedName("transactionHist") val transactionHist: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("rmn") val rmn: String? = null,
        @SerializedName("save") val save: String? = null,
        @SerializedName("cancel") val cancel: String? = null,
        @SerializedName("choose") val choose: String? = null,
        @SerializedName("capture") val capture: String? = null,
        @SerializedName("from") val from: String? = null,
        @SerializedName("remove") val remove: String? = null,
        @SerializedName("close") val close: String? = null,
        @SerializedName("manageDevices") val manageDevices: String? = null,
        @SerializedName("loggedInDevices") val loggedInDevices: String? = null,
        @SerializedName("deviceLimitHeader") val deviceLimitHeader: String? = null,
        @SerializedName("deviceLimitMessage") val deviceLimitMessage: String? = null,
        @SerializedName("removeDevice") val removeDevice: String? = null,
        @SerializedName("removeDeviceMessage") val removeDeviceMessage: String? = null,
        @SerializedName("primaryDevice") val primaryDevice: String? = null,
        @SerializedName("currentDevice") val currentDevice: String? = null,
        @SerializedName("lastActive") val lastActive: String? = null,
        @SerializedName("linkAccount") val linkAccount: String? = null,
        @SerializedName("unlinkAccount") val unlinkAccount: String? = null,
        @SerializedName("logout") val logout: String? = null
    )
}
