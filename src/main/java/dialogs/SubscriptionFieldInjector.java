package dialogs;

import com.torlalin.binge.ui.features.subscription.view.SubscriptionFragment;
import subscription.SubscriptionManager;

/**
 * Subscription manager setter of {@link SubscriptionFragment}; the fragment keeps no such field,
 * so nothing is stored.
 */
public abstract class SubscriptionFieldInjector {

    public static void setSubscriptionManager(SubscriptionFragment instance, SubscriptionManager subscriptionManager) {
    }
}
