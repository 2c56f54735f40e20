/*
 * Produces a ProfilePresenter on each get(). It takes a RemoteRepository and then a SessionStore
 * from its two providers and passes them to RegisterPageModule, which builds a fresh instance
 * every time.
 */
package app.sync.course.view.module.login;

import app.presenter.login.ProfilePresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterPagePresenterFactory implements Factory<ProfilePresenter> {
  public final RegisterPageModule registerPageModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public RegisterPagePresenterFactory(
      RegisterPageModule registerPageModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.registerPageModule = registerPageModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProfilePresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        registerPageModule.provideRegisterPagePresenter(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
