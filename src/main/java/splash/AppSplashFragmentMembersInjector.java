package splash;

import analytics.subscription.SubscriptionAnalytics;
import appsflyer.AppsFlyerHelper;
import com.torlalin.binge.ui.features.splash.AppSplashFragment;

/**
 * Setters of {@link AppSplashFragment}'s own members. The catalog helper is the BaseFragment
 * member; the fragment keeps no tracker fields, so the trackers are not stored.
 */
public abstract class AppSplashFragmentMembersInjector {

    public static void injectCatalogHelper(AppSplashFragment instance, AppsFlyerHelper value) {
        app.ui.base.ActivityFieldInjector.setSessionManager(instance, value);
    }

    public static void injectAppAnalyticsTracker(AppSplashFragment instance, AppAnalyticsTracker value) {
    }

    public static void injectSubscriptionAnalytics(AppSplashFragment instance, SubscriptionAnalytics value) {
    }
}
