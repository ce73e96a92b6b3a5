package app.watchlist.tracking;

import app.account.SessionStore;
import app.remote.CommonRemoteDataSource;
import com.torlalin.binge.data.database.AppDatabase;
import dagger.internal.Provider;

/**
 * Builds a new ItemListViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class ItemListViewModel_Factory {
    public static Provider<ItemListViewModel> create(Provider<CommonRemoteDataSource> useCase, Provider<SessionStore> sharedPrefs, Provider<AppDatabase> database) {
        return () -> { ItemListViewModel vm = new ItemListViewModel(useCase.get(), sharedPrefs.get(), database.get()); return vm; };
    }
}
