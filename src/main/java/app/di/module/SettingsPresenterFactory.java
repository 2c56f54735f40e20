package app.di.module;

import app.client.core.mvp.presenter.SettingsPresenter;
import app.net.api.RemoteRepository;

import d.a.a.a.b.f_2;
import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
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
  public SettingsPresenter get() {
    SettingsPresenter presenter =
        settingsModule.provideSettingsPresenter(serviceProvider.get(), cacheProvider.get());
    // checks that the module did not return null
    f_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
