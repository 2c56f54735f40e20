/*
 * Produces StatusPresenter instances for the test fragment. Each get() pulls a repository and a
 * token store from its providers and passes them to TestFragmentModule. Repeated calls yield
 * distinct presenters. Whether the dependencies are shared is decided by the supplied providers.
 */
package app.di.module;

import app.mvp.presenter.StatusPresenter;
import app.net.api.RemoteRepository;

import dagger.internal.Preconditions;
import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestFragmentPresenterFactory implements Factory<StatusPresenter> {
  public final TestFragmentModule testModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public TestFragmentPresenterFactory(
      TestFragmentModule testModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.testModule = testModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public StatusPresenter get() {
    // Nothing is stored here; each call builds afresh from the module.
    StatusPresenter presenter =
        testModule.provideTestFragmentPresenter(serviceProvider.get(), cacheProvider.get());
    // checks that the module did not return null
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
