/*
 * Supplies OnboardingViewModel: create returns a provider that, on each get, reads its three
 * providers and builds a new view model, with no members set afterwards.
 */
package app.onboarding;

import app.account.SessionStore;
import app.api.ApiClient;
import app.remote.CommonRemoteDataSource;
import dagger.internal.Provider;

/**
 * Builds a new OnboardingViewModel on each get().
 */
public final class OnboardingViewModel_Factory {
    public static Provider<OnboardingViewModel> create(Provider<CommonRemoteDataSource> useCase, Provider<SessionStore> sharedPrefs, Provider<ApiClient> analytics) {
        return () -> new OnboardingViewModel(useCase.get(), sharedPrefs.get(), analytics.get());
    }
}
