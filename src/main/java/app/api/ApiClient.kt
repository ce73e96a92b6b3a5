package app.api

import app.analytics6.AnalyticsTracker
import moengage.MoEngageHelper

class ApiClient(private val mixpanelHelper: AnalyticsTracker, private val moEngageHelper: MoEngageHelper)
