/*
 * Static setters that write a LocalBroadcastHelper and a ViewModelProvider.Factory into fields of
 * a FreemiumSubscriptionActivity, so injection code can fill it from outside the class.
 */
package app.navigation;

import androidx.lifecycle.ViewModelProvider;

import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.ui.features.subscription_freemium.FreemiumSubscriptionActivity;

public abstract class FreemiumSubscriptionActivityInjector {
    public static void injectBroadcastHelper(FreemiumSubscriptionActivity instance, LocalBroadcastHelper broadcastHelper) {
        instance.localBroadcastHelper = broadcastHelper;
    }

    /**
     * Here the parameter really is a ViewModelProvider.Factory, unlike the fragment injectors with
     * the same method name.
     */
    public static void injectViewModelFactory(FreemiumSubscriptionActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
