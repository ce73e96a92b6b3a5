/*
 * Static setters that fill six fields of GuestLoginBottomDialogFragment: the AppsFlyer helper,
 * subscription analytics, login event tracker, session store, view-model factory and local
 * broadcast helper. Each method assigns one field without a null check, so passing null leaves
 * that field null. No setter reads another field, so their order does not matter.
 */
package app.login;

import androidx.lifecycle.ViewModelProvider;

import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.ui.features.onboarding.login.bottomsheet.GuestLoginBottomDialogFragment;

import analytics.subscription.SubscriptionAnalytics;
import app.account.SessionStore;
import app.analytics13.LoginEventTracker;
import appsflyer.AppsFlyerHelper;

/**
 * Field setters used when injecting GuestLoginBottomDialogFragment.
 */
public final class GuestLoginBottomDialogHelper {
    public static void injectAppsFlyerHelper(GuestLoginBottomDialogFragment instance, AppsFlyerHelper value) {
        instance.appsFlyerHelper = value;
    }

    public static void injectSubscriptionAnalytics(GuestLoginBottomDialogFragment instance, SubscriptionAnalytics value) {
        instance.subscriptionAnalytics = value;
    }

    public static void injectLoginEventTracker(GuestLoginBottomDialogFragment instance, LoginEventTracker value) {
        instance.loginEventTracker = value;
    }

    public static void injectSessionStore(GuestLoginBottomDialogFragment instance, SessionStore value) {
        instance.sessionStore = value;
    }

    /**
     * The method name says lifecycle observer, but the value is written to the fragment's
     * viewModelFactory field.
     */
    public static void injectLifecycleObserver(GuestLoginBottomDialogFragment instance, ViewModelProvider.Factory value) {
        instance.viewModelFactory = value;
    }

    public static void injectBroadcastHelper(GuestLoginBottomDialogFragment instance, LocalBroadcastHelper value) {
        instance.broadcastHelper = value;
    }
}
