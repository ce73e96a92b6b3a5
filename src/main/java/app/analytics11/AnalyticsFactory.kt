package app.analytics11

import android.content.Context
import android.content.res.Configuration
import app.account.SessionStore
import app.analytics7.CommonAnalyticsPropertyModel
import app.util.PartnerPackLoader
import app.util.SubscriberTypeMapper

// Builds the common analytics properties from the current session.
fun SessionStore.buildAnalyticsParams(
    deviceId: String,
    isTablet: Boolean,
    usePackDate: Boolean = false
): CommonAnalyticsPropertyModel {
    val loggedIn = isLoggedIn()
    val userType = getUserType()
    // Login state decides the whole shape of the model; arguments follow the constructor's
    // positional order.
    return if (loggedIn) {
        // The vc number goes in only when isNotNonDth accepts userType. && binds tighter than ||,
        // so mobile logins always send the mobile number. Packs come from getSubscribedPack only when
        // usePackDate is set.
        CommonAnalyticsPropertyModel(
            getProfileId(),
            getSubscriberId(),
            if (SubscriberTypeMapper.run { userType.isNotNonDth() }) getVcNumber() else null,
            deviceId,
            // the mobile number is sent when it differs from both ids, or for mobile logins
            if (getSubscriberId() != getMobileNumber() && getVcNumber() != getMobileNumber() || isMobileLogin())
                getMobileNumber()
            else null,
            isTablet,
            true,
            userType,
            if (usePackDate) getSubscribedPack() else PartnerPackLoader.getPelteRel(),
            isMobileLogin(),
            getPrimeMixpanelInfo(),
            getTimeStampEnv()
        )
    } else {
        // guest users only carry the device id and tablet flag
        CommonAnalyticsPropertyModel(
            null,
            null,
            null,
            deviceId,
            null,
            isTablet,
            false,
            null,
            null,
            null,
            null,
            null
        )
    }
}

object AnalyticsFactory {
    /** The common properties of the session of [viewModel], on a tablet when [isTablet]. */
    fun buildAnalyticsParams(viewModel: app.ui.base.AccountViewModel, deviceId: String, isTablet: Boolean, usePackDate: Boolean) =
        viewModel.getSessionStore().buildAnalyticsParams(deviceId, isTablet, usePackDate)

    fun buildAnalyticsParams(sessionStore: SessionStore, deviceId: String, isTablet: Boolean, usePackDate: Boolean) =
        sessionStore.buildAnalyticsParams(deviceId, isTablet, usePackDate)
}

/**
 * Every orientation other than landscape, including undefined, reports PORTRAIT.
 */
val Context.orientation: String
    get() = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        "LANDSCAPE"
    else "PORTRAIT"
