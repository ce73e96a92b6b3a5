/*
 * Wires TickTickViewModel exactly as the checkout factory wires its view model: the same five
 * constructor arguments, then the same three values through ModelFieldSetters.
 */
package app.binge.viewmodel;

import analytics.bridge.ProfileSyncRouter;
import analytics.subscription.SubscriptionAnalytics;
import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics3.AnalyticsTracker;
import app.remote.CommonRemoteDataSource;
import appsflyer.AppsFlyerHelper;
import com.torlalin.binge.data.database.AppDatabase;
import dagger.internal.Provider;

/**
 * Builds a new TickTickViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class TickTickViewModel_Factory {
    public static Provider<TickTickViewModel> create(Provider<SessionStore> sharedPrefs, Provider<CommonRemoteDataSource> commonUseCase, Provider<AppsFlyerHelper> appsFlyerHelper, Provider<UserLocalStore> dataStorePrefs, Provider<AppDatabase> database, Provider<ProfileSyncRouter> profileAnalytics, Provider<AnalyticsTracker> splashAnalytics, Provider<SubscriptionAnalytics> subscriptionAnalytics) {
        // The providers are read only here, at get(); the setters run after the constructor
        // returns, so the router, tracker and SubscriptionAnalytics are absent during construction
        // and present once the lambda returns.
        return () -> { TickTickViewModel vm = new TickTickViewModel(sharedPrefs.get(), commonUseCase.get(), appsFlyerHelper.get(), dataStorePrefs.get(), database.get()); app.ui.base.ModelFieldSetters.setDataSource(vm, profileAnalytics.get()); app.ui.base.ModelFieldSetters.setRepository(vm, splashAnalytics.get()); app.ui.base.ModelFieldSetters.setMapper(vm, subscriptionAnalytics.get()); return vm; };
    }
}
