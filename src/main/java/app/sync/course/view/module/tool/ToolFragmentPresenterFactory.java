/*
 * Produces a ToolListPresenter on each get(). It takes a RemoteRepository and then a SessionStore
 * from its two providers and passes them to ToolFragmentModule, which builds a fresh instance
 * every time.
 */
package app.sync.course.view.module.tool;

import app.tool.presenter.ToolListPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolFragmentPresenterFactory implements Factory<ToolListPresenter> {
  public final ToolFragmentModule toolFragmentModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public ToolFragmentPresenterFactory(
      ToolFragmentModule toolFragmentModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.toolFragmentModule = toolFragmentModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ToolListPresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        toolFragmentModule.provideToolFragmentPresenter(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
