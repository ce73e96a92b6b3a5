/*
 * Supplies OtpLoginViewModel instances: create captures seven providers and returns a provider
 * whose get builds a new view model each time.
 */
package app.login;

import analytics.subscription.SubscriptionAnalytics;
import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics13.LoginEventTracker;
import app.analytics3.AnalyticsTracker;
import app.remote.CommonRemoteDataSource;
import com.torlalin.binge.pubnub.PubnubHelper;
import dagger.internal.Provider;

/**
 * Builds a new OtpLoginViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class OtpLoginViewModel_Factory {
    public static Provider<OtpLoginViewModel> create(Provider<CommonRemoteDataSource> useCase, Provider<SessionStore> sharedPrefs, Provider<PubnubHelper> pubnubHelper, Provider<UserLocalStore> dataStore, Provider<LoginEventTracker> loginEventTracker, Provider<AnalyticsTracker> analyticsHelper, Provider<SubscriptionAnalytics> partnerPackSource) {
        // Four providers feed the constructor. The login event tracker, analytics helper and
        // partner pack source are set afterwards through the view model's setters, so they are not
        // yet set while the constructor runs.
        return () -> { OtpLoginViewModel vm = new OtpLoginViewModel(useCase.get(), sharedPrefs.get(), pubnubHelper.get(), dataStore.get()); vm.setLoginEventTracker(loginEventTracker.get()); vm.setAnalyticsHelper(analyticsHelper.get()); vm.setPartnerPackSource(partnerPackSource.get()); return vm; };
    }
}
