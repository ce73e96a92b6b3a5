/*
 * Factory that keeps two providers and, on each get, builds a new ParentalControlViewModel from
 * their current values. create is a static shortcut for the constructor.
 */
package app.parental;

import app.account.SessionStore;
import app.remote.CommonRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParentalControlViewModel_Factory implements Factory<ParentalControlViewModel> {
    private final Provider<CommonRemoteDataSource> useCaseProvider;
    private final Provider<SessionStore> sharedPrefsProvider;

    public ParentalControlViewModel_Factory(Provider<CommonRemoteDataSource> useCase, Provider<SessionStore> sharedPrefs) {
        this.useCaseProvider = useCase;
        this.sharedPrefsProvider = sharedPrefs;
    }

    /**
     * The parameters are raw Provider types, so their contents are unchecked at compile time. A
     * mismatch appears only when get runs.
     */
    public static ParentalControlViewModel_Factory create(Provider useCase, Provider sharedPrefs) {
        return new ParentalControlViewModel_Factory(useCase, sharedPrefs);
    }

    @Override
    public ParentalControlViewModel get() {
        return new ParentalControlViewModel(useCaseProvider.get(), sharedPrefsProvider.get());
    }
}
