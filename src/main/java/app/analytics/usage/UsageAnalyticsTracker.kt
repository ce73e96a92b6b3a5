/*
 * Holds three analytics helpers passed at construction and exposes no members.
 */
package app.analytics.usage

import app.analytics6.AnalyticsTracker
import appsflyer.AppsFlyerHelper
import moengage.MoEngageHelper

class UsageAnalyticsTracker(
    private val mixpanelHelper: AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper,
    private val appsFlyerHelper: AppsFlyerHelper
)
