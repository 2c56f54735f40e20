/*
 * Produces ListPresenter objects: get() pulls a RemoteRepository and a SessionStore from their
 * providers, hands them to FirstModule and returns the result. The three collaborators are fixed
 * at construction and reused for every call.
 */
package app.di.module;

import app.mvp.presenter.ListPresenter;
import app.net.api.RemoteRepository;

import dagger.internal.Preconditions;
import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstPresenterFactory implements Factory<ListPresenter> {
  public final FirstModule firstModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public FirstPresenterFactory(
      FirstModule firstModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.firstModule = firstModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ListPresenter get() {
    ListPresenter presenter =
        firstModule.provideFirstPresenter(serviceProvider.get(), cacheProvider.get());
    // checks that the module did not return null
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // Reached only when the presenter is non-null; otherwise the check above throws a
    // NullPointerException with its message.
    return presenter;
  }
}
