/*
 * Supplies the OkHttpClient through Dagger's Factory interface. Each get call asks NetModule for a
 * newly built client and rejects null.
 */
package app.di;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements dagger.internal.Factory {
  public final NetModule module;

  public HttpClientFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    OkHttpClient client = module.provideHttpClient();
    dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
