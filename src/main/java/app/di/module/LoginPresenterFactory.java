package app.di.module;

import app.mvp.presenter.ChapterPresenter;
import app.net.api.RemoteRepository;

import dagger.internal.Preconditions;
import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<ChapterPresenter> {
  public final LoginModule loginModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public LoginPresenterFactory(
      LoginModule loginModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.loginModule = loginModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ChapterPresenter get() {
    ChapterPresenter presenter =
        loginModule.provideLoginPresenter(serviceProvider.get(), cacheProvider.get());
    // checks that the module did not return null
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
