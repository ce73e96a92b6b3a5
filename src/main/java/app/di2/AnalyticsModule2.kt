/*
 * Builds the app's analytics trackers by wiring a few base helpers into many feature tracker
 * classes. provideMixpanelHelper and provideMoEngageHelper build the first two helpers from a
 * Context alone. provideAppsFlyerHelper adds a SessionStore and UserLocalStore to the first
 * helper, and two more context-based helpers come from provideFacebookAnalyticsHelper and
 * provideClevertapAnalyticsHelper. Every other method passes some of these to one constructor. The
 * class has no fields, so each call constructs a new object, and whether an instance is shared is
 * up to the caller.
 */
package app.di2

import android.content.Context
import analytics.AppsActivationTracker
import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics6.AnalyticsTracker
import app.devices.DeviceAnalytics
import app.analytics.search.SearchAnalyticsTracker
import app.analytics.usage.UsageAnalyticsTracker
import app.analytics8.HomeAnalyticsTracker
import app.analytics13.LoginEventTracker
import app.feature.args.GameClickTracker
import app.injection.HelpContent
import app.prime.PrimeEventTracker
import app.watchlist.tracking.WatchlistTracker
import analytics.events.ContentAnalyticsTracker
import analytics.bridge.ProfileSyncRouter
import analytics.subscription.SubscriptionAnalytics
import app.api.ApiClient
import confetti.dialog.PlansAnalytics
import coachmark.CoachMarkAnalytics
import games.GameAnalyticsTracker
import app.notifications.NotificationPreferences
import appsflyer.AppsFlyerHelper
import moengage.MoEngageHelper

/**
 * Several results share the simple names AnalyticsTracker or EventTracker, so their packages are
 * written in full wherever they differ from the imported app.analytics6.AnalyticsTracker.
 */
class AnalyticsModule2 {
    /**
     * The result is a WatchlistTracker, given the three helpers in the order AnalyticsTracker,
     * MoEngageHelper, AppsFlyerHelper.
     */
    fun provideCoreAnalyticsTracker(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        appsFlyerHelper: AppsFlyerHelper,
    ): WatchlistTracker {
        return WatchlistTracker(mixpanelHelper, moEngageHelper, appsFlyerHelper)
    }

    /**
     * The return type analytics.AnalyticsTracker is a different class from the
     * app.analytics6.AnalyticsTracker it receives as mixpanelHelper.
     */
    fun provideAnalyticsTracker(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        appsFlyerHelper: AppsFlyerHelper,
    ): analytics.AnalyticsTracker {
        return analytics.AnalyticsTracker(mixpanelHelper, moEngageHelper, appsFlyerHelper)
    }

    fun provideAppsActivationTracker(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        appsFlyerHelper: AppsFlyerHelper,
    ): AppsActivationTracker {
        return AppsActivationTracker(mixpanelHelper, moEngageHelper, appsFlyerHelper)
    }

    /**
     * Needs the SessionStore and UserLocalStore that SharedPrefsModule and DataStoreModule supply,
     * so those must exist before any tracker taking an AppsFlyerHelper can be built.
     */
    fun provideAppsFlyerHelper(
        context: Context,
        sharedPrefs: SessionStore,
        mixpanelHelper: AnalyticsTracker,
        dataStorePrefs: UserLocalStore,
    ): AppsFlyerHelper {
        return AppsFlyerHelper(
            context,
            sharedPrefs,
            mixpanelHelper,
            dataStorePrefs
        )
    }

    /**
     * No AppsFlyerHelper is passed here, so PlansAnalytics can be built without the stores that
     * AppsFlyerHelper needs.
     */
    fun providePlansAnalytics(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
    ): PlansAnalytics {
        return PlansAnalytics(mixpanelHelper, moEngageHelper)
    }

    /**
     * CoachMarkModule wraps this CoachMarkAnalytics in a CoachMarkPresenter.
     */
    fun provideCoachMarkAnalyticsSource(mixpanelHelper: AnalyticsTracker): CoachMarkAnalytics {
        return CoachMarkAnalytics(mixpanelHelper)
    }

    /**
     * app.analytics2 and app.analytics4 also define an EventTracker, so this one is named by its
     * full package.
     */
    fun provideEventTracker(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        appsFlyerHelper: AppsFlyerHelper,
    ): analytics.events2.EventTracker {
        return analytics.events2.EventTracker(mixpanelHelper, moEngageHelper, appsFlyerHelper)
    }

    fun provideDeviceAnalytics(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper
    ): DeviceAnalytics {
        return DeviceAnalytics(mixpanelHelper, moEngageHelper)
    }

    /**
     * Needs only a Context, and its result is what the five-helper trackers below take as
     * facebookAnalyticsHelper.
     */
    fun provideFacebookAnalyticsHelper(context: Context): app.analytics4.EventTracker {
        return app.analytics4.EventTracker(context)
    }

    /**
     * The MoEngageHelper is passed in as clevertapHelper, so it must be built first. The
     * five-helper trackers below take the resulting app.analytics5.AnalyticsTracker under the name
     * firebaseAnalyticsHelper.
     */
    fun provideClevertapAnalyticsHelper(
        context: Context,
        clevertapHelper: MoEngageHelper
    ): app.analytics5.AnalyticsTracker {
        return app.analytics5.AnalyticsTracker(context, clevertapHelper)
    }

    fun provideGameAnalyticsTracker(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        appsFlyerHelper: AppsFlyerHelper,
    ): GameAnalyticsTracker {
        return GameAnalyticsTracker(mixpanelHelper, moEngageHelper, appsFlyerHelper)
    }

    /**
     * The home, login, app.analytics2 event, content, app.analytics3 and subscription trackers
     * each take all five helpers, so they can be built only after every base provider here has
     * run.
     */
    fun provideHomeAnalyticsTracker(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        appsFlyerHelper: AppsFlyerHelper,
        firebaseAnalyticsHelper: app.analytics5.AnalyticsTracker,
        facebookAnalyticsHelper: app.analytics4.EventTracker
    ): HomeAnalyticsTracker {
        return HomeAnalyticsTracker(
            mixpanelHelper,
            moEngageHelper,
            appsFlyerHelper,
            firebaseAnalyticsHelper,
            facebookAnalyticsHelper
        )
    }

    fun provideLoginEventTracker(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        firebaseAnalyticsHelper: app.analytics5.AnalyticsTracker,
        facebookAnalyticsHelper: app.analytics4.EventTracker,
        appsFlyerHelper: AppsFlyerHelper
    ): LoginEventTracker {
        // The AppsFlyerHelper goes last here, after the two context-based helpers, unlike the home
        // tracker.
        return LoginEventTracker(
            mixpanelHelper,
            moEngageHelper,
            firebaseAnalyticsHelper,
            facebookAnalyticsHelper,
            appsFlyerHelper
        )
    }

    fun provideAnalyticsEventTracker(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        appsFlyerHelper: AppsFlyerHelper,
        firebaseAnalyticsHelper: app.analytics5.AnalyticsTracker,
        facebookAnalyticsHelper: app.analytics4.EventTracker,
    ): app.analytics2.EventTracker {
        return app.analytics2.EventTracker(
            mixpanelHelper,
            moEngageHelper,
            appsFlyerHelper,
            firebaseAnalyticsHelper,
            facebookAnalyticsHelper
        )
    }

    /**
     * This is a base helper built from the Context alone, and nearly every other provider in this
     * class takes it as mixpanelHelper.
     */
    fun provideMixpanelHelper(context: Context): AnalyticsTracker {
        return AnalyticsTracker(context)
    }

    /**
     * This Context-only helper must exist before provideClevertapAnalyticsHelper can run.
     */
    fun provideMoEngageHelper(context: Context): MoEngageHelper {
        return MoEngageHelper(context)
    }

    fun provideSearchAnalyticsTracker(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        appsFlyerHelper: AppsFlyerHelper,
    ): SearchAnalyticsTracker {
        return SearchAnalyticsTracker(mixpanelHelper, moEngageHelper, appsFlyerHelper)
    }

    fun provideNotificationPreferences(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper
    ): NotificationPreferences {
        return NotificationPreferences(mixpanelHelper, moEngageHelper)
    }

    fun provideContentAnalyticsTracker(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        appsFlyerHelper: AppsFlyerHelper,
        firebaseAnalyticsHelper: app.analytics5.AnalyticsTracker,
        facebookAnalyticsHelper: app.analytics4.EventTracker
    ): ContentAnalyticsTracker {
        return ContentAnalyticsTracker(
            mixpanelHelper,
            moEngageHelper,
            appsFlyerHelper,
            firebaseAnalyticsHelper,
            facebookAnalyticsHelper
        )
    }

    fun providePrimeEventTracker(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        appsFlyerHelper: AppsFlyerHelper,
    ): PrimeEventTracker {
        return PrimeEventTracker(mixpanelHelper, moEngageHelper, appsFlyerHelper)
    }

    fun provideProfileSyncRouter(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
    ): ProfileSyncRouter {
        return ProfileSyncRouter(mixpanelHelper, moEngageHelper)
    }

    fun provideUsageAnalyticsTracker(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        appsFlyerHelper: AppsFlyerHelper
    ): UsageAnalyticsTracker {
        return UsageAnalyticsTracker(mixpanelHelper, moEngageHelper, appsFlyerHelper)
    }

    fun provideGameClickTracker(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        appsFlyerHelper: AppsFlyerHelper,
    ): GameClickTracker {
        return GameClickTracker(mixpanelHelper, moEngageHelper, appsFlyerHelper)
    }

    fun provideHelpContent(
        appsFlyerHelper: AppsFlyerHelper,
        mixpanelHelper: AnalyticsTracker
    ): HelpContent {
        // HelpContent gets the AppsFlyerHelper first and the AnalyticsTracker second.
        return HelpContent(appsFlyerHelper, mixpanelHelper)
    }

    fun provideCombinedAnalyticsTracker(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        appsFlyerHelper: AppsFlyerHelper,
        firebaseAnalyticsHelper: app.analytics5.AnalyticsTracker,
        facebookAnalyticsHelper: app.analytics4.EventTracker
    ): app.analytics3.AnalyticsTracker {
        return app.analytics3.AnalyticsTracker(
            mixpanelHelper,
            moEngageHelper,
            appsFlyerHelper,
            firebaseAnalyticsHelper,
            facebookAnalyticsHelper
        )
    }

    fun provideSubscriptionAnalytics(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper,
        firebaseAnalyticsHelper: app.analytics5.AnalyticsTracker,
        facebookAnalyticsHelper: app.analytics4.EventTracker,
        appsFlyerHelper: AppsFlyerHelper
    ): SubscriptionAnalytics {
        // facebookAnalyticsHelper goes third and firebaseAnalyticsHelper fourth, the reverse of
        // their order in the parameter list. PubnubModule passes this SubscriptionAnalytics on to
        // PubnubHelper.
        return SubscriptionAnalytics(
            mixpanelHelper, moEngageHelper, facebookAnalyticsHelper, firebaseAnalyticsHelper,
            appsFlyerHelper
        )
    }

    fun provideApiClient(
        mixpanelHelper: AnalyticsTracker,
        moEngageHelper: MoEngageHelper
    ): ApiClient {
        return ApiClient(mixpanelHelper, moEngageHelper)
    }
}
