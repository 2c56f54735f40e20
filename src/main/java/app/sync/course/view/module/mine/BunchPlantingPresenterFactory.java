/*
 * Produces a MyCoursePresenter on each get(). It takes a RemoteRepository and then a SessionStore
 * from its two providers and passes them to BunchPlantingModule, which builds a fresh instance on
 * every call.
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.MyCoursePresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BunchPlantingPresenterFactory implements Factory<MyCoursePresenter> {
  public final BunchPlantingModule bunchPlantingModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public BunchPlantingPresenterFactory(
      BunchPlantingModule bunchPlantingModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.bunchPlantingModule = bunchPlantingModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MyCoursePresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        bunchPlantingModule.provideBunchPlantingPresenter(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
