package app.apple;

import analytics.AnalyticsTracker;
import app.account.SessionStore;
import app.remote.CommonRemoteDataSource;
import dagger.internal.Provider;

/**
 * Builds a new AppleRedemptionViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class AppleViewModel_Factory {
    public static Provider<AppleRedemptionViewModel> create(Provider<SessionStore> sharedPrefs, Provider<CommonRemoteDataSource> useCase, Provider<AnalyticsTracker> appleAnalytics) {
        return () -> { AppleRedemptionViewModel vm = new AppleRedemptionViewModel(sharedPrefs.get(), useCase.get()); vm.setAppleAnalytics(appleAnalytics.get()); return vm; };
    }
}
