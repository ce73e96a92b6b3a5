/*
 * Copies the given event tracker into the interstitial fragment's primeAnalytics field.
 */
package prime;

import app.prime.PrimeEventTracker;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeInterstitialFragment;

/**
 * Sets the members of {@link PrimeInterstitialFragment}.
 */
public abstract class PrimeInterstitialFragmentMembersInjector {

    public static void injectPrimeEventTracker(PrimeInterstitialFragment instance, PrimeEventTracker primeAnalytics) {
        // The value is assigned as passed, with no null check.
        instance.primeAnalytics = primeAnalytics;
    }
}
