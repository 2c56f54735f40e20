/*
 * Supplies the ApiService through Dagger's Factory interface. Each get call pulls a Retrofit from
 * the provider, has NetModule build the service from it, and rejects a null result.
 */
package app.di;

import app.net.api.ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements dagger.internal.Factory {
  public final NetModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    ApiService apiService = module.provideApiService(retrofitProvider.get());
    dagger.internal.Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }
}
