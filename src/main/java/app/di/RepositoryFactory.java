/*
 * Supplies a RemoteRepository through Dagger's Factory interface. It resolves the Application and
 * the ApiService from their providers on each get call and rejects a null result.
 */
package app.di;

import android.app.Application;

import app.net.api.ApiService;
import app.net.api.RemoteRepository;

import javax.inject.Provider;

public final class RepositoryFactory implements dagger.internal.Factory {
  public final NetModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<ApiService> apiServiceProvider;

  public RepositoryFactory(
      NetModule module,
      Provider<Application> applicationProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Object get() {
    // provideRepository takes the Application first, while RemoteRepository's constructor takes
    // the service first; the module does the reordering.
    RemoteRepository repository = module.provideRepository(applicationProvider.get(), apiServiceProvider.get());
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
