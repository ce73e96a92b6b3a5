/*
 * Its one static method writes the given ProfileSyncRouter straight into the fragment's config
 * field, so that field must be reachable from this package.
 */
package billing.history;

import analytics.bridge.ProfileSyncRouter;
import com.torlalin.binge.ui.features.transaction_history.TransactionHistoryFragment;

/**
 * Sets the members of {@link TransactionHistoryFragment}.
 */
public abstract class TransactionHistoryFieldInjector {

    public static void injectProfileRouter(TransactionHistoryFragment instance, ProfileSyncRouter config) {
        instance.config = config;
    }
}
