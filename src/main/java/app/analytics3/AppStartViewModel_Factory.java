/*
 * Dagger factory that makes a new AppStartViewModel on each get(). It draws one value from each of
 * its six providers and passes them all to the constructor, with no setters afterwards. The
 * providers are fixed once, by the constructor or the static create, and read only inside get().
 * Its AnalyticsTracker is the app.account2 type, a different class from the app.analytics3 tracker
 * the login factory takes.
 */
package app.analytics3;

import app.account.SessionStore;
import app.account.UserLocalStore;
import app.account2.AnalyticsTracker;
import app.remote.CommonRemoteDataSource;
import appsflyer.AppsFlyerHelper;
import com.torlalin.binge.pubnub.PubnubHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppStartViewModel_Factory implements Factory<AppStartViewModel> {
    private final Provider<CommonRemoteDataSource> useCaseProvider;
    private final Provider<SessionStore> sharedPrefsProvider;
    private final Provider<PubnubHelper> pubnubHelperProvider;
    private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;
    private final Provider<UserLocalStore> dataStorePrefsProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public AppStartViewModel_Factory(Provider<CommonRemoteDataSource> useCase, Provider<SessionStore> sharedPrefs,
            Provider<PubnubHelper> pubnubHelper, Provider<AppsFlyerHelper> appsFlyerHelper,
            Provider<UserLocalStore> dataStorePrefs, Provider<AnalyticsTracker> analyticsTracker) {
        this.useCaseProvider = useCase;
        this.sharedPrefsProvider = sharedPrefs;
        this.pubnubHelperProvider = pubnubHelper;
        this.appsFlyerHelperProvider = appsFlyerHelper;
        this.dataStorePrefsProvider = dataStorePrefs;
        this.analyticsTrackerProvider = analyticsTracker;
    }

    /**
     * Raw Providers are passed on by position, so they must come in the constructor's order.
     */
    public static AppStartViewModel_Factory create(Provider useCase, Provider sharedPrefs, Provider pubnubHelper,
            Provider appsFlyerHelper, Provider dataStorePrefs, Provider analyticsTracker) {
        return new AppStartViewModel_Factory(useCase, sharedPrefs, pubnubHelper, appsFlyerHelper, dataStorePrefs, analyticsTracker);
    }

    @Override
    public AppStartViewModel get() {
        // Order must match AppStartViewModel's constructor: data source, SessionStore,
        // PubnubHelper, AppsFlyerHelper, UserLocalStore, tracker.
        return new AppStartViewModel(useCaseProvider.get(), sharedPrefsProvider.get(), pubnubHelperProvider.get(),
                appsFlyerHelperProvider.get(), dataStorePrefsProvider.get(), analyticsTrackerProvider.get());
    }
}
