/*
 * Supplies VideoUrlPresenter instances by fetching current values from the repository and
 * session-store providers and passing them to PlayerModule. Each get() call creates a new
 * presenter, because the module constructs one each time and the factory keeps no result.
 */
package app.di.module;

import app.mvp.presenter.VideoUrlPresenter;
import app.net.api.RemoteRepository;

import dagger.internal.Preconditions;
import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerPresenterFactory implements Factory<VideoUrlPresenter> {
  public final PlayerModule playerModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public PlayerPresenterFactory(
      PlayerModule playerModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.playerModule = playerModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public VideoUrlPresenter get() {
    VideoUrlPresenter presenter =
        playerModule.providePlayerPresenter(serviceProvider.get(), cacheProvider.get());
    // checks that the module did not return null
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // Only non-null presenters reach this return; a null one makes Preconditions throw a
    // NullPointerException.
    return presenter;
  }
}
