/*
 * Produces an UpdateInfoPresenter on each get(). It takes a RemoteRepository and then a
 * SessionStore from its two providers and passes them to MineDataModule, which builds a fresh
 * instance every time.
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.UpdateInfoPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineDataPresenterFactory implements Factory<UpdateInfoPresenter> {
  public final MineDataModule mineDataModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public MineDataPresenterFactory(
      MineDataModule mineDataModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.mineDataModule = mineDataModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UpdateInfoPresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so a
    // null presenter never escapes.
    return Preconditions.checkNotNull(
        mineDataModule.provideMineDataPresenter(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
