package app.notifications

import app.analytics6.AnalyticsTracker
import moengage.MoEngageHelper

/**
 * Analytics helper of the notification settings screen, built by the analytics module.
 */
class NotificationPreferences(
    private val mixpanelHelper: AnalyticsTracker,
    private val moEngageHelper: MoEngageHelper
)
