/*
 * Produces TestPresenter instances for the test page. Each get() pulls a repository and a token
 * store from its providers and passes them to TestPageModule. Every call returns a new presenter.
 * Any sharing of the repository or store comes from the providers.
 */
package app.di.module;

import app.mvp.presenter.TestPresenter;
import app.net.api.RemoteRepository;

import dagger.internal.Preconditions;
import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestPagePresenterFactory implements Factory<TestPresenter> {
  public final TestPageModule testPageModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public TestPagePresenterFactory(
      TestPageModule testPageModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.testPageModule = testPageModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TestPresenter get() {
    // Both providers are asked again on every call, so a non-caching provider gives each presenter
    // its own dependency.
    TestPresenter presenter =
        testPageModule.provideTestPagePresenter(serviceProvider.get(), cacheProvider.get());
    // checks that the module did not return null
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
