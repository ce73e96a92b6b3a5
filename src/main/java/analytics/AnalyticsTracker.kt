/*
 * Reports Apple TV, Apple Music and error-popup interactions to two analytics back ends at once.
 * Each public track method passes its arguments to a pair of private companion helpers under the
 * same event name: one fills an AttributeStore for MoEngage, the other fills a JSONObject for
 * Mixpanel. The helpers live in the companion, so each one receives the tracker instance to reach
 * its private helper fields. No state is kept between calls, and updateAppleMusicStatus is the
 * only method that registers a Mixpanel super property instead of sending an event.
 */
package analytics

import appsflyer.AppsFlyerHelper
import app.analytics6.AnalyticsTracker as MixpanelHelper
import moengage.MoEngageHelper
import app.util.AppUtils
import app.util.AttributeStore
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class AnalyticsTracker(private val mixpanelHelper: MixpanelHelper, private val moEngageHelper: MoEngageHelper,
                       private val appsFlyerHelper: AppsFlyerHelper)
{
  /**
   * A null status sends nothing, so a status registered earlier stays in place, and MoEngage never
   * receives this value.
   */
  fun updateAppleMusicStatus(appleMusicStatus: String?)
  {
    if (appleMusicStatus != null)
      mixpanelHelper.registerSuperProperty("APPLE-MUSIC-STATUS", appleMusicStatus)
  }

  fun trackActivateAppleTvClick(source: String)
  {
    // MoEngage is called first here, so an exception other than JSONException escaping it would
    // skip the Mixpanel call.
    moengageActivateAppleTvClick(source, this)
    mixpanelActivateAppleTvClick(this, source)
  }

  fun trackAppleMusicActivateClick(appleMusicStatus: String, source: String, platform: String?)
  {
    // Mixpanel goes first here, the reverse of trackActivateAppleTvClick; its JSONException catch
    // keeps a JSON failure from blocking the MoEngage call.
    mixpanelAppleMusicActivateClick(this, source, appleMusicStatus, platform)
    moengageAppleMusicActivateClick(source, appleMusicStatus, platform, this)
  }

  fun trackAppleMusicRedemptionClick(appleMusicStatus: String, source: String, platform: String?)
  {
    mixpanelAppleMusicRedemptionClick(this, source, appleMusicStatus, platform)
    moengageAppleMusicRedemptionClick(source, appleMusicStatus, platform, this)
  }

  /**
   * Called as trackActivateAppleTvPopup("home", "android"), viaPopup and date default to null and
   * interstitialPage to NO; MoEngage then receives VIA-POPUP as null and REDEMPTION-DATE as NA,
   * while Mixpanel leaves VIA-POPUP out and also stores NA.
   */
  fun trackActivateAppleTvPopup(source: String, platform: String, viaPopup: String? = null,
                                date: Date? = null,
                                interstitialPage: String = "NO")
  {
    moengageActivateAppleTvPopup(source, viaPopup, date, platform, interstitialPage, this)
    mixpanelActivateAppleTvPopup(this, source, viaPopup, date, platform, interstitialPage)
  }

  fun trackAppleInterstitialViewed(source: String)
  {
    moengageAppleInterstitialViewed(source, this)
    mixpanelAppleInterstitialViewed(this, source)
  }

  fun trackAppleMusicInterstitialViewed(appleMusicStatus: String, source: String, platform: String?)
  {
    mixpanelAppleMusicInterstitialViewed(this, source, appleMusicStatus, platform)
    moengageAppleMusicInterstitialViewed(source, appleMusicStatus, platform, this)
  }
  /**
   * Every event has a MoEngage helper built on AttributeStore and a Mixpanel helper built on
   * JSONObject, and the Mixpanel helpers pass along the token returned by getTokenMixpanel.
   */
  companion object
  {
    // MoEngage
    private fun moengageActivateAppleTvClick(source: String, analyticsTracker: AnalyticsTracker)
    {
      val attributeStore = AttributeStore()
      attributeStore.putAttribute("SOURCE", source)

      analyticsTracker.moEngageHelper.trackEvent("ACTIVATE-APPLE-TV-SUBSCRIPTION-CLICK", attributeStore)
    }

    // Mixpanel
    private fun mixpanelActivateAppleTvClick(analyticsTracker: AnalyticsTracker, source: String)
    {
      // A JSONException raised in this block drops only the Mixpanel event, silently; the MoEngage
      // event is unaffected.
      try
      {
        val properties = JSONObject()
        properties.put("SOURCE", source)
        analyticsTracker.mixpanelHelper.trackEventWithParameters("ACTIVATE-APPLE-TV-SUBSCRIPTION-CLICK", properties,
                                                                  analyticsTracker.mixpanelHelper.getTokenMixpanel())
      } catch (e: JSONException)
      {
        // Nothing to do
      }
    }

    // MoEngage
    private fun moengageAppleMusicActivateClick(source: String, appleMusicStatus: String, platform: String?,
                                                analyticsTracker: AnalyticsTracker)
    {
      val attributeStore = AttributeStore()
      attributeStore.putAttribute("SOURCE", source)
      attributeStore.putAttribute("BI-APPLE-MUSIC-STATUS", appleMusicStatus)
      attributeStore.putAttribute("PLATFORM", platform)

      analyticsTracker.moEngageHelper.trackEvent("APPLE-MUSIC-ACTIVATE-CLICK", attributeStore)
    }

    // Mixpanel
    private fun mixpanelAppleMusicActivateClick(analyticsTracker: AnalyticsTracker, source: String, appleMusicStatus: String
                                                , platform: String?)
    {
      try
      {
        val properties = JSONObject()
        properties.put("SOURCE", source)

        // The Mixpanel key is APPLE-MUSIC-STATUS and is added only when AppUtils.hasValue accepts
        // the status, whereas MoEngage always receives it as BI-APPLE-MUSIC-STATUS.
        if (AppUtils.hasValue(appleMusicStatus))
          properties.put("APPLE-MUSIC-STATUS", appleMusicStatus)

        // JSONObject.put with a null value removes the key, so a null platform leaves PLATFORM out
        // of the Mixpanel properties.
        properties.put("PLATFORM", platform)

        analyticsTracker.mixpanelHelper.trackEventWithParameters("APPLE-MUSIC-ACTIVATE-CLICK", properties,
                                                                  analyticsTracker.mixpanelHelper.getTokenMixpanel())

      } catch (e: JSONException)
      {
        // Nothing to do
      }
    }

    // MoEngage
    private fun moengageAppleMusicRedemptionClick(source: String, appleMusicStatus: String, platform: String?,
                                                  analyticsTracker: AnalyticsTracker)
    {
      val attributeStore = AttributeStore()
      attributeStore.putAttribute("SOURCE", source)
      attributeStore.putAttribute("BI-APPLE-MUSIC-STATUS", appleMusicStatus)
      attributeStore.putAttribute("PLATFORM", platform)

      analyticsTracker.moEngageHelper.trackEvent("APPLE-MUSIC-REDEMPTION-CTA-CLICK", attributeStore)
    }

    // Mixpanel
    private fun mixpanelAppleMusicRedemptionClick(analyticsTracker: AnalyticsTracker, source: String, appleMusicStatus: String,
                                                  platform: String?)
    {
      try
      {
        val properties = JSONObject()
        properties.put("SOURCE", source)

        // The activate-click rule applies here too: the status is added only when
        // AppUtils.hasValue passes, under a key without the BI- prefix that MoEngage uses.
        if (AppUtils.hasValue(appleMusicStatus))
          properties.put("APPLE-MUSIC-STATUS", appleMusicStatus)

        properties.put("PLATFORM", platform)

        analyticsTracker.mixpanelHelper.trackEventWithParameters("APPLE-MUSIC-REDEMPTION-CTA-CLICK", properties,
                                                                  analyticsTracker.mixpanelHelper.getTokenMixpanel())

      } catch (e: JSONException)
      {
        // Nothing to do
      }
    }

    // MoEngage
    private fun moengageActivateAppleTvPopup(source: String, viaPopup: String?,
                                             date: Date?, platform: String, interstitialPage: String,
                                             analyticsTracker: AnalyticsTracker)
    {
      val attributeStore = AttributeStore()
      attributeStore.putAttribute("SOURCE", source)
      attributeStore.putAttribute("VIA-POPUP", viaPopup)

      // MoEngage gets either the Date object itself or the string NA, so the type of this
      // attribute varies between calls.
      if (date == null)
        attributeStore.putAttribute("REDEMPTION-DATE", "NA")
      else
        attributeStore.putAttribute("REDEMPTION-DATE", date)

      attributeStore.putAttribute("PLATFORM", platform)
      attributeStore.putAttribute("INTERSTITIAL_PAGE", interstitialPage)

      analyticsTracker.moEngageHelper.trackEvent("ACTIVATE-APPLE-TV-POPUP", attributeStore)
    }

    // Mixpanel
    private fun mixpanelActivateAppleTvPopup(analyticsTracker: AnalyticsTracker, source: String, viaPopup: String?,
                                             date: Date?, platform: String, interstitialPage: String)
    {
      try
      {
        val properties = JSONObject()
        properties.put("SOURCE", source)

        // Unlike the MoEngage side, a null viaPopup is skipped, so VIA-POPUP is absent rather than
        // passed as null.
        if (viaPopup != null)
          properties.put("VIA-POPUP", viaPopup)

        // The null check short-circuits, so a missing date writes NA. For a real date, put stores
        // it and returns the same JSONObject, never null, so the NA branch is skipped and the Date
        // stays. For example, a null date gives REDEMPTION-DATE NA, and any Date gives that Date.
        if (date == null || properties.put("REDEMPTION-DATE", date) == null)
          properties.put("REDEMPTION-DATE", "NA")

        properties.put("PLATFORM", platform)
        properties.put("INTERSTITIAL_PAGE", interstitialPage)

        analyticsTracker.mixpanelHelper.trackEventWithParameters("ACTIVATE-APPLE-TV-POPUP", properties,
                                                                  analyticsTracker.mixpanelHelper.getTokenMixpanel())

      } catch (e: JSONException)
      {
        // Nothing to do
      }
    }

    // MoEngage
    private fun moengageAppleInterstitialViewed(source: String, analyticsTracker: AnalyticsTracker)
    {
      val attributeStore = AttributeStore()
      attributeStore.putAttribute("SOURCE", source)

      // The Mixpanel helper below sends this exact event name too, so a change here must be
      // repeated there to keep both providers aligned.
      analyticsTracker.moEngageHelper.trackEvent("Apple-Intersisital-Screen-Viewed", attributeStore)
    }

    // Mixpanel
    private fun mixpanelAppleInterstitialViewed(analyticsTracker: AnalyticsTracker, source: String)
    {
      try
      {
        val properties = JSONObject()
        properties.put("SOURCE", source)

        analyticsTracker.mixpanelHelper.trackEventWithParameters("Apple-Intersisital-Screen-Viewed", properties,
                                                                  analyticsTracker.mixpanelHelper.getTokenMixpanel())

      } catch (e: JSONException)
      {
        // Nothing to do
      }
    }

    // MoEngage
    private fun moengageAppleMusicInterstitialViewed(source: String, appleMusicStatus: String, platform: String?,
                                                     analyticsTracker: AnalyticsTracker)
    {
      val attributeStore = AttributeStore()
      attributeStore.putAttribute("SOURCE", source)
      attributeStore.putAttribute("BI-APPLE-MUSIC-STATUS", appleMusicStatus)
      attributeStore.putAttribute("PLATFORM", platform)

      analyticsTracker.moEngageHelper.trackEvent("APPLE-MUSIC-INTERSTITIAL-PAGE-VIEWED", attributeStore)
    }

    // Mixpanel
    private fun mixpanelAppleMusicInterstitialViewed(analyticsTracker: AnalyticsTracker, source: String, appleMusicStatus: String
                                                     , platform: String?)
    {
      try
      {
        val properties = JSONObject()
        properties.put("SOURCE", source)

        // The status is filtered by AppUtils.hasValue only for Mixpanel, as in the other Apple
        // Music helpers.
        if (AppUtils.hasValue(appleMusicStatus))
          properties.put("APPLE-MUSIC-STATUS", appleMusicStatus)

        properties.put("PLATFORM", platform)

        analyticsTracker.mixpanelHelper.trackEventWithParameters("APPLE-MUSIC-INTERSTITIAL-PAGE-VIEWED", properties,
                                                                  analyticsTracker.mixpanelHelper.getTokenMixpanel())

      } catch (e: JSONException)
      {
        // Nothing to do
      }
    }

    // MoEngage
    private fun moengageErrorPopup(errorMessage: String, errorCode: String?, platform: String, analyticsTracker: AnalyticsTracker)
    {
      val attributeStore = AttributeStore()
      attributeStore.putAttribute("ERROR-MESSAGE", errorMessage)
      attributeStore.putAttribute("ERROR-CODE", errorCode)
      attributeStore.putAttribute("PLATFORM", platform)

      analyticsTracker.moEngageHelper.trackEvent("ERROR-POPUP", attributeStore)
    }

    // Mixpanel
    private fun mixpanelErrorPopup(analyticsTracker: AnalyticsTracker, errorMessage: String, errorCode: String?, platform: String)
    {
      try
      {
        val properties = JSONObject()
        properties.put("ERROR-MESSAGE", errorMessage)
        // A null errorCode removes the ERROR-CODE key instead of storing a null.
        properties.put("ERROR-CODE", errorCode)
        properties.put("PLATFORM", platform)
        analyticsTracker.mixpanelHelper.trackEventWithParameters("ERROR-POPUP", properties,
                                                                  analyticsTracker.mixpanelHelper.getTokenMixpanel())

      } catch (e: JSONException)
      {
        // Nothing to do
      }
    }

  }

  /**
   * The parameter order differs from the helpers: callers pass platform second and errorCode last,
   * while both helpers take errorCode before platform.
   */
  fun trackErrorPopup(errorMessage: String, platform: String, errorCode: String?)
  {
    moengageErrorPopup(errorMessage, errorCode, platform, this)
    mixpanelErrorPopup(this, errorMessage, errorCode, platform)
  }
}
