/*
 * Provider wiring for PlayerViewModel: five providers feed the constructor, and three more feed
 * setters in ModelFieldSetters once the object exists.
 */
package analytics.events;

import analytics.bridge.ProfileSyncRouter;
import analytics.subscription.SubscriptionAnalytics;
import app.account.SessionStore;
import app.account.UserLocalStore;
import app.analytics3.AnalyticsTracker;
import app.learnaction.LaHelper;
import app.remote.CommonRemoteDataSource;
import com.torlalin.binge.data.database.AppDatabase;
import dagger.internal.Provider;

/**
 * Builds a new PlayerViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class PlayerViewModel_Factory {
    /**
     * Takes all eight providers up front but reads none until get(); each get() reads every
     * provider again, so any sharing of instances comes from those providers.
     */
    public static Provider<PlayerViewModel> create(Provider<CommonRemoteDataSource> useCase, Provider<AppDatabase> database, Provider<SessionStore> sharedPrefs, Provider<LaHelper> learnActionHelper, Provider<UserLocalStore> dataStorePrefs, Provider<ProfileSyncRouter> profileAnalytics, Provider<AnalyticsTracker> splashAnalytics, Provider<SubscriptionAnalytics> subscriptionAnalytics) {
        // The three setters run after the constructor returns, so the view model's initialisation
        // code cannot see the values passed to them.
        return () -> { PlayerViewModel vm = new PlayerViewModel(useCase.get(), database.get(), sharedPrefs.get(), learnActionHelper.get(), dataStorePrefs.get()); app.ui.base.ModelFieldSetters.setDataSource(vm, profileAnalytics.get()); app.ui.base.ModelFieldSetters.setRepository(vm, splashAnalytics.get()); app.ui.base.ModelFieldSetters.setMapper(vm, subscriptionAnalytics.get()); return vm; };
    }
}
