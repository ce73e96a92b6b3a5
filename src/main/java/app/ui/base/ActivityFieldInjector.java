/*
 * Static setters that each write one dependency straight into a field of a BaseFragment, with no
 * checks, so null is stored as given and a repeated call keeps only the last value.
 */
package app.ui.base;

import appsflyer.AppsFlyerHelper;

import androidx.lifecycle.ViewModelProvider;

import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics3.AnalyticsTracker;

import com.torlalin.binge.pubnub.LocalBroadcastHelper;

/**
 * Manages dependency injection for [BaseFragment].
 */
public abstract class ActivityFieldInjector {

    /**
     * Fields are assigned directly, so BaseFragment's fields must not be private; it shares this
     * package.
     */
    public static void setSessionManager(BaseFragment instance, AppsFlyerHelper value) {
        instance.appsFlyerHelper = value;
    }

    /**
     * Java picks between same-named overloads by the argument's static type, so an
     * AnalyticsTracker passed here always ends up in analyticsTracker.
     */
    public static void setPlaybackController(BaseFragment instance, AnalyticsTracker value) {
        instance.analyticsTracker = value;
    }

    /**
     * The overload taking a UserLocalStore, further down, writes the same field as this one.
     */
    public static void setAnalyticsTracker(BaseFragment instance, UserLocalStore value) {
        instance.userLocalStore = value;
    }

    public static void setBroadcastHelper(BaseFragment instance, LocalBroadcastHelper value) {
        instance.localBroadcastHelper = value;
    }

    public static void setNetworkMonitor(BaseFragment instance, SessionStore value) {
        instance.sessionStore = value;
    }

    public static void setLifecycleObserver(BaseFragment instance, ViewModelProvider.Factory value) {
        instance.viewModelFactory = value;
    }

    /** The store or tracker goes to the field of its type, whichever of the two setters is called. */
    public static void setPlaybackController(BaseFragment instance, UserLocalStore value) {
        instance.userLocalStore = value;
    }

    public static void setAnalyticsTracker(BaseFragment instance, AnalyticsTracker value) {
        instance.analyticsTracker = value;
    }
}
