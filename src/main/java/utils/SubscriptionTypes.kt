package utils

import app.util.AppConfig

/** Subscription types of the free trial, as the config names them. */
object SubscriptionTypes {
    fun freeTrialPrimaryType() = AppConfig.primarySubscriptionType()
    fun freeTrialSecondaryType() = AppConfig.secondarySubscriptionType()
}
