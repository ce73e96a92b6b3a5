/*
 * Groups the display text blocks for pack screens and popups, each mapped by Gson from its JSON
 * key. Most fields start as fresh empty objects, while myAccountVerbiages,
 * revokeSubscriptionVerbiages, deboardedPartnerName and complementaryAppsVerbiages start as null
 * and need a null check. The deboarding popup text is read from either of two keys through the
 * alternate list. deboardedPartnerName has no annotation, so Gson matches it by its field name.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so keys
 * missing from the JSON keep these defaults.
 */
data class PackVerbiageData(

    @SerializedName("partnerSubscriptionVerbiage")
    var partnerSubscriptionVerbiage: GenericPartnerPopupVerbiage? = GenericPartnerPopupVerbiage(),

    @SerializedName("upgradePromptVerbaiges")
    var upgradePromptVerbaiges: UpgradePromptVerbaiges? = UpgradePromptVerbaiges(),

    @SerializedName("myPlanVerbiages")
    var myPlanVerbiages: MyPlanVerbiages? = MyPlanVerbiages(),

    @SerializedName("appSelectionPopupVerbiages")
    var appSelectionPopupVerbiages: PopupResponse = PopupResponse(),

    @SerializedName("marketingDrawer")
    var marketingDrawer: MarketingDrawer? = MarketingDrawer(),

    @SerializedName(value = "deboardingPopupVerbiages", alternate = ["deboardingPopupVerbiagesDTO"])
    var deboardingPopupVerbiages: PopupResponse? = PopupResponse(),

    @SerializedName("myAccountVerbiages")
    var myAccountVerbiages: MyAccountVerbiages? = null,

    @SerializedName("revokeSubscriptionVerbiages")
    var revokeSubscriptionVerbiages: PopupResponse? = null,

    var deboardedPartnerName: String? = null,

    @SerializedName("amazonSubscriptionVerbiage")
    var amazonSubscriptionVerbiage: AmazonSubscriptionVerbiage = AmazonSubscriptionVerbiage(),

    @SerializedName("appleSubscriptionVerbiage")
    var appleSubscriptionVerbiage: AppleSubscriptionVerbiage = AppleSubscriptionVerbiage(),

    @SerializedName("appleMusicSubscriptionVerbiage")
    var appleMusicSubscriptionVerbiage: AppleMusicSubscriptionVerbiage = AppleMusicSubscriptionVerbiage(),

    @SerializedName("complementaryAppsVerbiages")
    var complementaryAppsVerbiages: ComplementaryAppsVerbiages? = null
)
