package fsinstall;

import androidx.lifecycle.ViewModelProvider;
import app.ui.base.ActivityFieldInjector;
import com.torlalin.binge.ui.features.fsinstallation.FSInstalltionScheduleFragment;
import subscription.SubscriptionManager;

/**
 * Sets the members of {@link FSInstalltionScheduleFragment}.
 */
public abstract class ScheduleFieldInjector {

    public static void setViewModelFactory(FSInstalltionScheduleFragment instance, ViewModelProvider.Factory viewModelFactory) {
        ActivityFieldInjector.setLifecycleObserver(instance, viewModelFactory);
    }

    /** The fragment keeps no subscription manager field, so nothing is stored. */
    public static void setSubscriptionManager(FSInstalltionScheduleFragment instance, SubscriptionManager subscriptionManager) {
    }
}
