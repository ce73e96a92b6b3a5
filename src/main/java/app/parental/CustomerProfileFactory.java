/*
 * Builds ParentalControlViewModel instances for Dagger. The two providers are stored at
 * construction, and each get() asks them for a CommonRemoteDataSource and a SessionStore, which
 * newInstance passes in that order to the view model constructor.
 */
package app.parental;

import app.account.SessionStore;
import app.remote.CommonRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomerProfileFactory implements Factory<ParentalControlViewModel> {
    private final Provider<CommonRemoteDataSource> firstProvider;
    private final Provider<SessionStore> secondProvider;

    public CustomerProfileFactory(Provider<CommonRemoteDataSource> firstProvider, Provider<SessionStore> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static CustomerProfileFactory create(Provider<CommonRemoteDataSource> firstProvider, Provider<SessionStore> secondProvider) {
        return new CustomerProfileFactory(firstProvider, secondProvider);
    }

    public static ParentalControlViewModel newInstance(CommonRemoteDataSource commonRemoteDataSource, SessionStore sessionStore) {
        return new ParentalControlViewModel(commonRemoteDataSource, sessionStore);
    }

    @Override
    public ParentalControlViewModel get() {
        // The providers are queried on every call, not at construction, so each get() creates a
        // new view model.
        return newInstance((CommonRemoteDataSource) this.firstProvider.get(), (SessionStore) this.secondProvider.get());
    }
}
