/*
 * Produces a ServiceCodePresenter on each get(). It takes a RemoteRepository and then a
 * SessionStore from its two providers and passes them to ContactServiceModule, which builds a
 * fresh instance on every call.
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.ServiceCodePresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactServicePresenterFactory implements Factory<ServiceCodePresenter> {
  public final ContactServiceModule contactServiceModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public ContactServicePresenterFactory(
      ContactServiceModule contactServiceModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.contactServiceModule = contactServiceModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ServiceCodePresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        contactServiceModule.provideContactServicePresenter(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
