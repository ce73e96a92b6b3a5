/*
 * Exposes analytics calls to React Native JavaScript: each bridged method forwards one event
 * either to the injected tracker or to the subscription analytics helper. The app component fills
 * both dependencies in the constructor, so every bridged method relies on the init block having
 * run first. Each call sits in a try/catch that swallows any exception. A tracking failure
 * therefore never reaches the JavaScript caller, and nothing is reported back on success either.
 */
package com.torlalin.binge.reactNative.module

import app.analytics6.AnalyticsTracker
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.torlalin.binge.ui.base.MyApp
import org.json.JSONObject
import analytics.subscription.SubscriptionAnalytics
import javax.inject.Inject

class AnalyticsModule(context: ReactApplicationContext?) :
    ReactContextBaseJavaModule(context) {
    /**
     * Filled during init. It is lateinit, so a read before injection throws, and the caller's
     * empty catch block would swallow that error.
     */
    @Inject
    lateinit var mixpanelHelper: AnalyticsTracker

    @Inject
    lateinit var subscriptionAnalytics: SubscriptionAnalytics

    /**
     * The constructor requires a non-null context whose application is MyApp; otherwise the cast
     * throws and the module cannot be built.
     */
    init {
        (context?.applicationContext as MyApp).createAppComponent().injectAnalyticsModule(this)
    }

    override fun getName(): String {
        // JavaScript looks up this module under this name in NativeModules.
        return "AnalyticsModule"
    }

    @ReactMethod
    fun trackMixpanel(event: String) {
        try {
            // The event is sent with the tracker's own token and no properties.
            mixpanelHelper.trackEvent(event, mixpanelHelper.tokenMixpanel)
        } catch (_: Exception) {
        }
    }

    @ReactMethod
    fun trackMixpanelWithOptions(event: String, options: ReadableMap) {
        try {
            // The ReadableMap is copied to a HashMap and wrapped in a JSONObject, which becomes
            // the event's properties; the token comes from the same getter as in trackMixpanel.
            mixpanelHelper.trackEventWithParameters(
                event,
                JSONObject(options.toHashMap()),
                mixpanelHelper.tokenMixpanel
            )
        } catch (_: Exception) {
        }
    }


    //plan cancel events
    @ReactMethod
    fun trackMyPlanCancelPlanInterventionClick() {
        try {
            // The plan-cancel methods take no arguments, and each one fires a single fixed
            // subscription analytics event.
            subscriptionAnalytics.trackMyPlanCancelIntervention()
        } catch (_: Exception) {
        }
    }

    @ReactMethod
    fun trackMyPlanCancelPlanInterventionClickConfirm() {
        try {
            subscriptionAnalytics.trackMyPlanCancelInterventionConfirm()
        } catch (_: Exception) {
        }
    }

    @ReactMethod
    fun trackMyPlanCancelPlanInterventionClickRetained() {
        try {
            subscriptionAnalytics.trackMyPlanCancelInterventionRetained()
        } catch (_: Exception) {
        }
    }

    @ReactMethod
    fun trackExploreMoreContentCancelPlan() {
        try {
            subscriptionAnalytics.trackExploreCancelPlan()
        } catch (_: Exception) {
        }
    }
}
