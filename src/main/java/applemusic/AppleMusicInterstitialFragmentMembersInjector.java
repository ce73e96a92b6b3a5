/*
 * A single static setter that assigns the analytics tracker of an AppleMusicInterstitialFragment
 * directly to its appleAnalytics field.
 */
package applemusic;

import analytics.AnalyticsTracker;
import com.torlalin.binge.ui.features.applemusic.view.AppleMusicInterstitialFragment;

/**
 * Sets the members of {@link AppleMusicInterstitialFragment}.
 */
public abstract class AppleMusicInterstitialFragmentMembersInjector {

    public static void injectAppleAnalyticsTracker(AppleMusicInterstitialFragment instance, AnalyticsTracker appleAnalytics) {
        instance.appleAnalytics = appleAnalytics;
    }
}
