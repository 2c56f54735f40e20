/*
 * Produces a BuyCoursePresenter on each get(). It takes a RemoteRepository and then a SessionStore
 * from its two providers and passes them to BuyCourseModule, which builds a fresh instance every
 * time.
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.BuyCoursePresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyCoursePresenterFactory implements Factory<BuyCoursePresenter> {
  public final BuyCourseModule buyCourseModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public BuyCoursePresenterFactory(
      BuyCourseModule buyCourseModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.buyCourseModule = buyCourseModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BuyCoursePresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so a
    // null presenter never escapes.
    return Preconditions.checkNotNull(
        buyCourseModule.provideBuyCoursePresenter(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
