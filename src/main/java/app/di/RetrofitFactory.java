/*
 * Supplies Retrofit through Dagger's Factory interface. Each get call takes a client from the
 * OkHttpClient provider, passes it to NetModule.provideRetrofit, and rejects a null result.
 */
package app.di;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class RetrofitFactory implements dagger.internal.Factory {
  public final NetModule module;

  public final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(NetModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    retrofit2.Retrofit retrofit = module.provideRetrofit(clientProvider.get());
    dagger.internal.Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
