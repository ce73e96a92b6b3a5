/*
 * Static setters that each write one dependency into a field of a BaseActivity. Each setter takes
 * a different parameter type and writes a different field, so the order of the calls does not
 * matter and the last call for a field wins.
 */
package app.ui.base;

import appsflyer.AppsFlyerHelper;

import analytics.subscription.SubscriptionAnalytics;
import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics13.LoginEventTracker;
import app.analytics3.AnalyticsTracker;

import androidx.lifecycle.ViewModelProvider;

import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.pubnub.PubnubHelper;

/**
 * Manages dependency injection for [BaseActivity].
 */
public abstract class ScreenFieldInjector {

    /**
     * Fields are assigned directly, so BaseActivity's fields must be visible here; it shares this
     * package. No setter checks for null.
     */
    public static void setAuthManager(BaseActivity instance, AppsFlyerHelper value) {
        instance.authManager = value;
    }

    public static void setLocalBroadcast(BaseActivity instance, LocalBroadcastHelper value) {
        instance.localBroadcastHelper = value;
    }

    public static void setEventTracker(BaseActivity instance, UserLocalStore value) {
        instance.userLocalStore = value;
    }

    public static void setPreferences(BaseActivity instance, LoginEventTracker value) {
        instance.loginEventTracker = value;
    }

    public static void setPubnubHelper(BaseActivity instance, PubnubHelper value) {
        instance.pubnubHelper = value;
    }

    public static void setAnalyticsReporter(BaseActivity instance, SessionStore value) {
        instance.sessionStore = value;
    }

    public static void setContentRepository(BaseActivity instance, AnalyticsTracker value) {
        instance.analyticsTracker = value;
    }

    public static void setApiService(BaseActivity instance, SubscriptionAnalytics value) {
        instance.subscriptionAnalytics = value;
    }

    /**
     * Any ViewModelProvider.Factory is accepted and stored as is.
     */
    public static void setProcessLifecycle(BaseActivity instance, ViewModelProvider.Factory value) {
        instance.processLifecycle = value;
    }
}
