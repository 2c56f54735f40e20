/*
 * Produces a MyBuyPresenter on each get(). It takes a RemoteRepository and then a SessionStore
 * from its two providers and passes them to MyBuyModule, which builds a fresh instance every time.
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.MyBuyPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBuyPresenterFactory implements Factory<MyBuyPresenter> {
  public final MyBuyModule myBuyModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public MyBuyPresenterFactory(
      MyBuyModule myBuyModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.myBuyModule = myBuyModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MyBuyPresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so a
    // null presenter never escapes.
    return Preconditions.checkNotNull(
        myBuyModule.provideMyBuyPresenter(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
