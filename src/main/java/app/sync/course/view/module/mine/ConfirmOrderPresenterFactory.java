/*
 * Produces a PayPresenter on each get(). It takes a RemoteRepository and then a SessionStore from
 * its two providers and passes them to ConfirmOrderModule, which builds a fresh instance every
 * time.
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.PayPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderPresenterFactory implements Factory<PayPresenter> {
  public final ConfirmOrderModule confirmOrderModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public ConfirmOrderPresenterFactory(
      ConfirmOrderModule confirmOrderModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.confirmOrderModule = confirmOrderModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PayPresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        confirmOrderModule.provideConfirmOrderPresenter(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
