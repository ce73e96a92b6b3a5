package app.navigation;

import androidx.lifecycle.g0_2;

import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.ui.features.subscription_freemium.FreemiumSubscriptionActivity;

/**
 * Each method assigns one field of the activity directly, with no null check.
 */
public abstract class FreemiumSubscriptionActivityInjector {
    public static void injectBroadcastHelper(FreemiumSubscriptionActivity instance, LocalBroadcastHelper broadcastHelper) {
        instance.localBroadcastHelper = broadcastHelper;
    }

    public static void injectViewModelFactory(FreemiumSubscriptionActivity instance, g0_2.c_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
