/*
 * Dagger factory that makes a new LoginViewModel on each get(). It keeps seven providers, set once
 * by the constructor or by the static create, and draws one value from every one of them per
 * get(). Four values go to the LoginViewModel constructor and the other three are set afterwards
 * through setters, so the view model is complete only once get() returns.
 */
package app.analytics13;

import analytics.subscription.SubscriptionAnalytics;
import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics3.AnalyticsTracker;
import app.remote.CommonRemoteDataSource;
import com.torlalin.binge.pubnub.PubnubHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    private final Provider<CommonRemoteDataSource> useCaseProvider;
    private final Provider<SessionStore> sharedPrefsProvider;
    private final Provider<PubnubHelper> pubnubHelperProvider;
    private final Provider<UserLocalStore> dataStoreProvider;
    private final Provider<LoginEventTracker> loginEventTrackerProvider;
    private final Provider<AnalyticsTracker> analyticsHelperProvider;
    private final Provider<SubscriptionAnalytics> partnerPackSourceProvider;

    public LoginViewModel_Factory(Provider<CommonRemoteDataSource> useCase, Provider<SessionStore> sharedPrefs,
            Provider<PubnubHelper> pubnubHelper, Provider<UserLocalStore> dataStore, Provider<LoginEventTracker> loginEventTracker,
            Provider<AnalyticsTracker> analyticsHelper, Provider<SubscriptionAnalytics> partnerPackSource) {
        this.useCaseProvider = useCase;
        this.sharedPrefsProvider = sharedPrefs;
        this.pubnubHelperProvider = pubnubHelper;
        this.dataStoreProvider = dataStore;
        this.loginEventTrackerProvider = loginEventTracker;
        this.analyticsHelperProvider = analyticsHelper;
        this.partnerPackSourceProvider = partnerPackSource;
    }

    /**
     * The raw Providers are passed on by position, so callers must give them in the constructor's
     * order.
     */
    public static LoginViewModel_Factory create(Provider useCase, Provider sharedPrefs, Provider pubnubHelper,
            Provider dataStore, Provider loginEventTracker, Provider analyticsHelper, Provider partnerPackSource) {
        return new LoginViewModel_Factory(useCase, sharedPrefs, pubnubHelper, dataStore, loginEventTracker, analyticsHelper, partnerPackSource);
    }

    @Override
    public LoginViewModel get() {
        // Only the data source, SessionStore, PubnubHelper and UserLocalStore are constructor
        // arguments.
        LoginViewModel instance = new LoginViewModel(useCaseProvider.get(), sharedPrefsProvider.get(), pubnubHelperProvider.get(), dataStoreProvider.get());
        // These setters run after construction, so the view model's constructor and init code
        // can't see the tracker, AnalyticsTracker or SubscriptionAnalytics.
        instance.setLoginEventTracker(loginEventTrackerProvider.get());
        instance.setAnalyticsHelper(analyticsHelperProvider.get());
        instance.setPartnerPackSource(partnerPackSourceProvider.get());
        return instance;
    }
}
