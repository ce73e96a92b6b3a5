/*
 * Copies an event tracker and a view-model factory into the redirection popup's fields. The two
 * setters are independent and can run in either order.
 */
package prime;

import androidx.lifecycle.ViewModelProvider;
import app.prime.PrimeEventTracker;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeRedirectionPopup;

/**
 * Sets the members of {@link PrimeRedirectionPopup}.
 */
public abstract class PrimeRedirectionPopupMembersInjector {

    public static void injectPrimeEventTracker(PrimeRedirectionPopup instance, PrimeEventTracker primeAnalytics) {
        instance.primeAnalytics = primeAnalytics;
    }

    public static void injectViewModelFactory(PrimeRedirectionPopup instance, ViewModelProvider.Factory viewModelFactory) {
        // The factory lands in the popup's mViewModelFactory field as passed, null included.
        instance.mViewModelFactory = viewModelFactory;
    }
}
