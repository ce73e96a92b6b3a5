/*
 * Returns a Provider lambda that assembles a SettingsViewModel and asks each of its twelve
 * providers for one value per get(). The view model is never reused between calls; whether a
 * dependency is shared is left to that dependency's own provider.
 */
package app.form;

import analytics.bridge.ProfileSyncRouter;
import analytics.subscription.SubscriptionAnalytics;
import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics13.LoginEventTracker;
import app.analytics2.EventTracker;
import app.analytics3.AnalyticsTracker;
import app.devices.DeviceAnalytics;
import app.remote.CommonRemoteDataSource;
import com.torlalin.binge.data.database.AppDatabase;
import dagger.internal.Provider;
import moengage.MoEngageHelper;

/**
 * Builds a new SettingsViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class SettingsViewModel_Factory {
    /**
     * The member setters run after the constructor, so SettingsViewModel's constructor and init
     * blocks cannot see loginAnalytics, notificationAnalytics or the values handed to
     * ModelFieldSetters and RepositoryFieldInjector.
     */
    public static Provider<SettingsViewModel> create(Provider<MoEngageHelper> moEngageHelper, Provider<CommonRemoteDataSource> commonUseCase, Provider<SessionStore> sharedPrefs, Provider<UserLocalStore> dataStorePrefs, Provider<AppDatabase> database, Provider<ProfileSyncRouter> profileAnalytics, Provider<AnalyticsTracker> splashAnalytics, Provider<SubscriptionAnalytics> subscriptionAnalytics, Provider<EventTracker> miscAnalytics, Provider<DeviceAnalytics> deviceAnalytics, Provider<LoginEventTracker> loginAnalytics, Provider<NotificationSettingsAnalytics> notificationAnalytics) {
        // Each value goes through the helper named here: profileAnalytics through setDataSource,
        // splashAnalytics through setRepository, subscriptionAnalytics through setMapper,
        // miscAnalytics through injectConfig and deviceAnalytics through injectListener. If any
        // get() throws, the half-built model is dropped along with the exception.
        return () -> { SettingsViewModel vm = new SettingsViewModel(moEngageHelper.get(), commonUseCase.get(), sharedPrefs.get(), dataStorePrefs.get(), database.get()); app.ui.base.ModelFieldSetters.setDataSource(vm, profileAnalytics.get()); app.ui.base.ModelFieldSetters.setRepository(vm, splashAnalytics.get()); app.ui.base.ModelFieldSetters.setMapper(vm, subscriptionAnalytics.get()); app.injection2.RepositoryFieldInjector.injectConfig(vm, miscAnalytics.get()); app.injection2.RepositoryFieldInjector.injectListener(vm, deviceAnalytics.get()); vm.setLoginAnalytics(loginAnalytics.get()); vm.setNotificationAnalytics(notificationAnalytics.get()); return vm; };
    }
}
