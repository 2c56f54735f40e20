/*
 * Creates SearchCoursePresenter objects: get() resolves the repository and session-store
 * providers, calls SettingsModule with them, verifies the result is non-null and returns it. The
 * module and providers are set once in the constructor and shared by all calls.
 */
package app.di.module;

import app.mvp.presenter.SearchCoursePresenter;
import app.net.api.RemoteRepository;

import dagger.internal.Preconditions;
import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SearchCoursePresenter> {
  public final SettingsModule settingsModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public SettingsPresenterFactory(
      SettingsModule settingsModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.settingsModule = settingsModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SearchCoursePresenter get() {
    // Both provider get() calls run on every request, repository first, so each presenter receives
    // what those providers yield at that moment.
    SearchCoursePresenter presenter =
        settingsModule.provideSettingsPresenter(serviceProvider.get(), cacheProvider.get());
    // checks that the module did not return null
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
