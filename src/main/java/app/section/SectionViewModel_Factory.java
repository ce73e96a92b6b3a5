package app.section;

import app.account.SessionStore;
import app.analytics2.EventTracker;
import app.analytics8.HomeAnalyticsTracker;
import app.remote.CommonRemoteDataSource;
import dagger.internal.Provider;

/**
 * Builds a new SectionViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class SectionViewModel_Factory {
    public static Provider<SectionViewModel> create(Provider<CommonRemoteDataSource> useCase, Provider<SessionStore> sessionStore, Provider<EventTracker> eventTracker, Provider<HomeAnalyticsTracker> sectionAnalytics) {
        return () -> { SectionViewModel vm = new SectionViewModel(useCase.get(), sessionStore.get(), eventTracker.get(), sectionAnalytics.get()); return vm; };
    }
}
