package app.injection

import app.analytics6.AnalyticsTracker
import appsflyer.AppsFlyerHelper

/**
 * Analytics of the help pages (privacy policy, terms and conditions): each page logs one event
 * when it is shown.
 */
class HelpContent(
    private val appsFlyerHelper: AppsFlyerHelper,
    private val mixpanelHelper: AnalyticsTracker
) {
    fun onPrivacyPolicyViewed() {
        mixpanelHelper.trackEvent("PRIVACY-POLICY")
    }

    fun trackOpen() {
        mixpanelHelper.trackEvent("CONTENT-LANGUAGE")
    }

    fun onTermsConditionViewed() {
        mixpanelHelper.trackEvent("TERMS-CONDITIONS")
    }
}
