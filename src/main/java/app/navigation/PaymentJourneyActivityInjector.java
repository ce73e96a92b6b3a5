/*
 * Static setters that write a LocalBroadcastHelper and a ViewModelProvider.Factory into fields of
 * a PaymentJourneyActivity. Each call replaces the previous value.
 */
package app.navigation;

import androidx.lifecycle.ViewModelProvider;

import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.ui.features.subscription_freemium.PaymentJourneyActivity;

public abstract class PaymentJourneyActivityInjector {
    public static void injectBroadcastHelper(PaymentJourneyActivity instance, LocalBroadcastHelper broadcastHelper) {
        instance.localBroadcastHelper = broadcastHelper;
    }

    /**
     * Stores the factory exactly as given, with no null check here.
     */
    public static void injectViewModelFactory(PaymentJourneyActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
