/*
 * Supplies SubscriptionViewModel instances: four providers feed the constructor, and three
 * analytics providers are handed to ModelFieldSetters afterwards.
 */
package app.subscription.viewmodel;

import analytics.bridge.ProfileSyncRouter;
import analytics.subscription.SubscriptionAnalytics;
import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics3.AnalyticsTracker;
import app.remote.CommonRemoteDataSource;
import com.torlalin.binge.data.database.AppDatabase;
import dagger.internal.Provider;

/**
 * Builds a new SubscriptionViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class SubscriptionPlansViewModel_Factory {
    /**
     * Returns a lambda Provider. No provider is read until its get() runs, and each get() reads
     * all seven again.
     */
    public static Provider<SubscriptionViewModel> create(Provider<SessionStore> sharedPref, Provider<CommonRemoteDataSource> commonUseCase, Provider<AppDatabase> database, Provider<UserLocalStore> dataStorePrefs, Provider<ProfileSyncRouter> profileAnalytics, Provider<AnalyticsTracker> splashAnalytics, Provider<SubscriptionAnalytics> subscriptionAnalytics) {
        // The setters take profileAnalytics, splashAnalytics and subscriptionAnalytics in that
        // order, through setDataSource, setRepository and setMapper, so those fields are filled
        // only after the constructor has finished.
        return () -> { SubscriptionViewModel vm = new SubscriptionViewModel(sharedPref.get(), commonUseCase.get(), database.get(), dataStorePrefs.get()); app.ui.base.ModelFieldSetters.setDataSource(vm, profileAnalytics.get()); app.ui.base.ModelFieldSetters.setRepository(vm, splashAnalytics.get()); app.ui.base.ModelFieldSetters.setMapper(vm, subscriptionAnalytics.get()); return vm; };
    }
}
