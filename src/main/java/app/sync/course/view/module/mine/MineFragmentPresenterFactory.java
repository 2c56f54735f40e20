/*
 * Produces a MineInfoPresenter on each get(). It takes a RemoteRepository and then a SessionStore
 * from its two providers and passes them to MineFragmentModule, which builds a fresh instance
 * every time.
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.MineInfoPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineFragmentPresenterFactory implements Factory<MineInfoPresenter> {
  public final MineFragmentModule mineFragmentModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public MineFragmentPresenterFactory(
      MineFragmentModule mineFragmentModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.mineFragmentModule = mineFragmentModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MineInfoPresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        mineFragmentModule.provideMineFragmentPresenter(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
