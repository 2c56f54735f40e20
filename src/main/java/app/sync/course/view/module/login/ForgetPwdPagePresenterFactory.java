/*
 * Produces a LoginPresenter on each get(). It takes a RemoteRepository and then a SessionStore
 * from its two providers and passes them to ForgetPwdPageModule, which builds a fresh instance
 * every time.
 */
package app.sync.course.view.module.login;

import app.presenter.login.LoginPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPwdPagePresenterFactory implements Factory<LoginPresenter> {
  public final ForgetPwdPageModule forgetPwdPageModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public ForgetPwdPagePresenterFactory(
      ForgetPwdPageModule forgetPwdPageModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.forgetPwdPageModule = forgetPwdPageModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LoginPresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        forgetPwdPageModule.provideForgetPwdPagePresenter(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
