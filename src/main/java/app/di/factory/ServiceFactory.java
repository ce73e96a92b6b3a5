/*
 * Dagger factory that builds a MarketingViewModel from a CommonRemoteDataSource. Each get call
 * pulls a data source from the provider and passes it to provideInstance.
 */
package app.di.factory;

import app.remote.CommonRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory<MarketingViewModel> {
  private final Provider<CommonRemoteDataSource> delegate;

  public ServiceFactory(Provider<CommonRemoteDataSource> delegate) {
    this.delegate = delegate;
  }

  @Override
  public MarketingViewModel get() {
    return provideInstance(delegate.get());
  }

  /**
   * Static path for callers that already hold a data source and need no provider.
   */
  public static MarketingViewModel provideInstance(CommonRemoteDataSource delegate) {
    return new MarketingViewModel(delegate);
  }

  public static ServiceFactory create(Provider<CommonRemoteDataSource> delegate) {
    return new ServiceFactory(delegate);
  }
}
