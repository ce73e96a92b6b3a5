/*
 * Returns a Provider lambda that builds a HomeViewModel from twelve providers. Nine of them feed
 * the constructor and three are handed over afterwards through ModelFieldSetters, with each
 * provider asked once per call.
 */
package app.home;

import analytics.bridge.ProfileSyncRouter;
import analytics.events.ContentAnalyticsTracker;
import analytics.subscription.SubscriptionAnalytics;
import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics3.AnalyticsTracker;
import app.analytics8.HomeAnalyticsTracker;
import app.remote.CommonRemoteDataSource;
import app.repository.BingeRepository;
import com.torlalin.binge.data.database.AppDatabase;
import dagger.internal.Provider;

/**
 * Builds a new HomeViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class HomeViewModel_Factory {
    /**
     * Two trackers share the simple name EventTracker, so both are written fully qualified: the
     * app.analytics2 one becomes miscAnalytics and the analytics.events2 one becomes
     * detailAnalytics.
     */
    public static Provider<HomeViewModel> create(Provider<CommonRemoteDataSource> useCase, Provider<BingeRepository> commonService, Provider<SessionStore> sharedPrefs, Provider<HomeAnalyticsTracker> homeAnalytics, Provider<app.analytics2.EventTracker> miscAnalytics, Provider<UserLocalStore> dataStorePrefs, Provider<AppDatabase> database, Provider<analytics.events2.EventTracker> detailAnalytics, Provider<ContentAnalyticsTracker> playerAnalytics, Provider<ProfileSyncRouter> profileAnalytics, Provider<AnalyticsTracker> splashAnalytics, Provider<SubscriptionAnalytics> subscriptionAnalytics) {
        // The three setters run after construction, so HomeViewModel's constructor cannot rely on
        // the values given to setDataSource, setRepository and setMapper.
        return () -> { HomeViewModel vm = new HomeViewModel(useCase.get(), commonService.get(), sharedPrefs.get(), homeAnalytics.get(), miscAnalytics.get(), dataStorePrefs.get(), database.get(), detailAnalytics.get(), playerAnalytics.get()); app.ui.base.ModelFieldSetters.setDataSource(vm, profileAnalytics.get()); app.ui.base.ModelFieldSetters.setRepository(vm, splashAnalytics.get()); app.ui.base.ModelFieldSetters.setMapper(vm, subscriptionAnalytics.get()); return vm; };
    }
}
