package app.di;

import app.net.api.ApiService;

import javax.inject.Provider;

import m.G;

public final class ApiServiceFactory implements e.a.b_2 {
  public final NetModule module;

  public final Provider<G> retrofitProvider;

  public ApiServiceFactory(NetModule module, Provider<G> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    ApiService apiService = module.provideApiService(retrofitProvider.get());
    d.a.a.a.b.f_2.b(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }
}
