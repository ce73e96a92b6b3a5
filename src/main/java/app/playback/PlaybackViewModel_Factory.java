package app.playback;

import app.account.SessionStore;
import app.remote.CommonRemoteDataSource;
import com.torlalin.binge.data.database.AppDatabase;
import dagger.internal.Provider;

/**
 * Builds a new PlaybackViewModel on each get(): constructor arguments first, then the injected members.
 */
public final class PlaybackViewModel_Factory {
    public static Provider<PlaybackViewModel> create(Provider<CommonRemoteDataSource> useCase, Provider<SessionStore> sharedPrefs, Provider<AppDatabase> database) {
        return () -> { PlaybackViewModel vm = new PlaybackViewModel(useCase.get(), sharedPrefs.get(), database.get()); return vm; };
    }
}
