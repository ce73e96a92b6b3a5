package dialogs;

import com.torlalin.binge.ui.features.subscription.view.CurrentSubscriptionFragment;
import subscription.SubscriptionManager;

/**
 * Subscription manager setter of {@link CurrentSubscriptionFragment}; the fragment keeps no such
 * field, so nothing is stored.
 */
public abstract class CurrentSubscriptionFieldInjector {

    public static void setSubscriptionManager(CurrentSubscriptionFragment instance, SubscriptionManager subscriptionManager) {
    }
}
