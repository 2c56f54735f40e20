/*
 * Produces a TokenPresenter on each get(). It takes a RemoteRepository and then a SessionStore
 * from its two providers and passes them to LoginPageModule, which builds a fresh instance every
 * time.
 */
package app.sync.course.view.module.login;

import app.presenter.login.TokenPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPagePresenterFactory implements Factory<TokenPresenter> {
  public final LoginPageModule loginPageModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public LoginPagePresenterFactory(
      LoginPageModule loginPageModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.loginPageModule = loginPageModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TokenPresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so a
    // null presenter never escapes.
    return Preconditions.checkNotNull(
        loginPageModule.provideLoginPagePresenter(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
