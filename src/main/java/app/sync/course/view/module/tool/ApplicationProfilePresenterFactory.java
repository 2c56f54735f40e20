/*
 * Produces a ToolPresenter on each get(). It takes a RemoteRepository and then a SessionStore from
 * its two providers and passes them to ApplicationProfileModule, which builds a fresh instance on
 * every call.
 */
package app.sync.course.view.module.tool;

import app.tool.presenter.ToolPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationProfilePresenterFactory implements Factory<ToolPresenter> {
  public final ApplicationProfileModule applicationProfileModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public ApplicationProfilePresenterFactory(
      ApplicationProfileModule applicationProfileModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.applicationProfileModule = applicationProfileModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ToolPresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        applicationProfileModule.provideApplicationProfilePresenter(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
