/*
 * Fills the tenure bottom sheet's dependencies. The analytics object goes straight into its field,
 * while the view-model factory is handed to ServiceFieldInjector.setServiceLifecycle, which
 * decides where it is stored.
 */
package dialogs2;

import analytics.subscription.SubscriptionAnalytics;
import androidx.lifecycle.ViewModelProvider;
import app.ui.base.ServiceFieldInjector;
import com.torlalin.binge.ui.features.subscription.view.SubscriptionTenureBottomSheetDialogFragment;

/**
 * Sets the members of {@link SubscriptionTenureBottomSheetDialogFragment}.
 */
public abstract class SubscriptionTenureDialogInjector {

    public static void injectSubscriptionAnalytics(SubscriptionTenureBottomSheetDialogFragment instance, SubscriptionAnalytics subscriptionAnalytics) {
        instance.subscriptionAnalytics = subscriptionAnalytics;
    }

    public static void injectViewModelFactory(SubscriptionTenureBottomSheetDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // The factory is passed on unchanged, the same call the cancellation sheets use.
        ServiceFieldInjector.setServiceLifecycle(instance, viewModelFactory);
    }
}
