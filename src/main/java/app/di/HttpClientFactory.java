package app.di;

import i.G;

public final class HttpClientFactory implements e.a.b_2 {
  public final NetModule module;

  public HttpClientFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    G client = module.provideHttpClient();
    d.a.a.a.b.f_2.b(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
