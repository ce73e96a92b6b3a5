package games;

import app.account.SessionStore;
import app.remote.CommonRemoteDataSource;
import dagger.internal.Provider;

/**
 * Builds a new GameFavouriteViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class GameFavouriteViewModel_Factory {
    public static Provider<GameFavouriteViewModel> create(Provider<SessionStore> sharedPref, Provider<CommonRemoteDataSource> useCase) {
        return () -> { GameFavouriteViewModel vm = new GameFavouriteViewModel(sharedPref.get(), useCase.get()); return vm; };
    }
}
