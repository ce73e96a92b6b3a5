/*
 * Sends two app-activation popup events, one when the popup is shown and one when the user leaves
 * it with activation pending, to MoEngage and Mixpanel. Each public method calls a MoEngage helper
 * that fills an AttributeStore and then a Mixpanel helper that fills a JSONObject, both under the
 * same event name and with the same apps string.
 */
package analytics

import appsflyer.AppsFlyerHelper
import app.analytics6.AnalyticsTracker as MixpanelHelper
import moengage.MoEngageHelper
import app.util.AttributeStore
import org.json.JSONException
import org.json.JSONObject

class AppsActivationTracker(private val mixpanelHelper: MixpanelHelper, private val moEngageHelper: MoEngageHelper,
                            private val appsFlyerHelper: AppsFlyerHelper)
{
  fun trackAppsActivationPopup(apps: String)
  {
    moengageAppsActivationPopup(apps, this)
    mixpanelAppsActivationPopup(this, apps)
  }

  fun trackActivationPendingExit(apps: String)
  {
    moengageActivationPendingExit(apps, this)
    mixpanelActivationPendingExit(this, apps)
  }

  companion object
  {
    // MoEngage
    private fun moengageAppsActivationPopup(apps: String, analyticsTracker: AppsActivationTracker)
    {
      val attributeStore = AttributeStore()
      attributeStore.putAttribute("APPS", apps)
      analyticsTracker.moEngageHelper.trackEvent("APPS-ACTIVATION-POPUP", attributeStore)
    }

    // Mixpanel
    private fun mixpanelAppsActivationPopup(analyticsTracker: AppsActivationTracker, apps: String)
    {
      // A JSONException drops only the Mixpanel event, because the caller has already sent the
      // MoEngage event before this runs.
      try
      {
        val properties = JSONObject()
        properties.put("APPS", apps)

        analyticsTracker.mixpanelHelper.trackEventWithParameters("APPS-ACTIVATION-POPUP", properties,
                                                                  analyticsTracker.mixpanelHelper.getTokenMixpanel())

      } catch (e: JSONException)
      {
        // Nothing to do
      }
    }

    // MoEngage
    private fun moengageActivationPendingExit(apps: String, analyticsTracker: AppsActivationTracker)
    {
      val attributeStore = AttributeStore()
      // The exit event stores the apps string under the key Activation Pending rather than APPS as
      // the popup event does, and the Mixpanel helper uses the same key.
      attributeStore.putAttribute("Activation Pending", apps)
      analyticsTracker.moEngageHelper.trackEvent("APPS-ACTIVATION-POPUP-EXIT", attributeStore)
    }

    // Mixpanel
    private fun mixpanelActivationPendingExit(analyticsTracker: AppsActivationTracker, apps: String)
    {
      try
      {
        val properties = JSONObject()
        properties.put("Activation Pending", apps)
        analyticsTracker.mixpanelHelper.trackEventWithParameters("APPS-ACTIVATION-POPUP-EXIT", properties,
                                                                  analyticsTracker.mixpanelHelper.getTokenMixpanel())

      } catch (e: JSONException)
      {
        // Nothing to do
      }
    }

  }
}
