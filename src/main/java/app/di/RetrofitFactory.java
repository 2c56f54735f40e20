package app.di;

import i.G;

import javax.inject.Provider;

public final class RetrofitFactory implements e.a.b_2 {
  public final NetModule module;

  public final Provider<G> clientProvider;

  public RetrofitFactory(NetModule module, Provider<G> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    m.G retrofit = module.provideRetrofit(clientProvider.get());
    d.a.a.a.b.f_2.b(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
