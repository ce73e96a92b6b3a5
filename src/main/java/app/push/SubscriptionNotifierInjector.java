/*
 * One static method writes a LocalBroadcastHelper into the notifier service's field; the private
 * constructor keeps the class from being instantiated.
 */
package app.push;

import com.torlalin.binge.data.service.SubscriptionChangeNotifierService;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;

/**
 * Field injection of SubscriptionChangeNotifierService, used by the generated component.
 */
public final class SubscriptionNotifierInjector {
    private SubscriptionNotifierInjector() {
    }

    public static void setLocalBroadcastHelper(SubscriptionChangeNotifierService instance, LocalBroadcastHelper localBroadcastHelper) {
        instance.localBroadcastHelper = localBroadcastHelper;
    }
}
