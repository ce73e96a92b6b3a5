/*
 * Static setters that give an AppleInterstitialFragment its analytics tracker and its ViewModel
 * factory.
 */
package apple;

import analytics.AnalyticsTracker;
import androidx.lifecycle.ViewModelProvider;
import app.ui.base.ActivityFieldInjector;
import com.torlalin.binge.ui.features.appleTv.view.AppleInterstitialFragment;

/**
 * Sets the members of {@link AppleInterstitialFragment}.
 */
public abstract class AppleInterstitialFragmentMembersInjector {

    public static void injectAppleAnalyticsTracker(AppleInterstitialFragment instance, AnalyticsTracker appleAnalytics) {
        instance.appleAnalytics = appleAnalytics;
    }

    public static void injectViewModelFactory(AppleInterstitialFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // The factory is handed to ActivityFieldInjector.setLifecycleObserver rather than assigned
        // to a field here.
        ActivityFieldInjector.setLifecycleObserver(instance, viewModelFactory);
    }
}
