/*
 * Supplies ContentLanguageViewModel objects to Dagger. It keeps three providers, and on each get()
 * it takes one value from each, casts them to newInstance's parameter types, and builds the view
 * model. Nothing is cached, so every get() asks each provider again and returns a new instance.
 */
package app.di;

import appsflyer.AppsFlyerHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.account.SessionStore;

import app.remote.CommonRemoteDataSource;

public final class PlayerControllerFactory implements Factory {
    private final Provider flurryAgentWrapperProvider;
    private final Provider mSdkConfigProvider;
    private final Provider repositoryProvider;

    /**
     * The constructor and create take the providers in the same order as get() passes their values
     * to newInstance: repository first, then mSdkConfig, then flurryAgentWrapper.
     */
    public PlayerControllerFactory(Provider repositoryProvider, Provider mSdkConfigProvider, Provider flurryAgentWrapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mSdkConfigProvider = mSdkConfigProvider;
        this.flurryAgentWrapperProvider = flurryAgentWrapperProvider;
    }

    public static PlayerControllerFactory create(Provider repositoryProvider, Provider mSdkConfigProvider, Provider flurryAgentWrapperProvider) {
        return new PlayerControllerFactory(repositoryProvider, mSdkConfigProvider, flurryAgentWrapperProvider);
    }

    public static ContentLanguageViewModel newInstance(CommonRemoteDataSource commonRemoteDataSource, SessionStore sessionStore, AppsFlyerHelper appsFlyerHelper) {
        return new ContentLanguageViewModel(commonRemoteDataSource, sessionStore, appsFlyerHelper);
    }

    @Override
    public ContentLanguageViewModel get() {
        // The providers are raw types, so a provider that yields the wrong type fails here with a
        // ClassCastException rather than at compile time.
        return newInstance((CommonRemoteDataSource) this.repositoryProvider.get(), (SessionStore) this.mSdkConfigProvider.get(), (AppsFlyerHelper) this.flurryAgentWrapperProvider.get());
    }
}
