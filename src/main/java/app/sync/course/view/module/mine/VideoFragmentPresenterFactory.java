/*
 * Produces a CoursePresenter on each get(). It takes a RemoteRepository and then a SessionStore
 * from its two providers and passes them to VideoFragmentModule, which builds a fresh instance
 * every time.
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.CoursePresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoFragmentPresenterFactory implements Factory<CoursePresenter> {
  public final VideoFragmentModule videoFragmentModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public VideoFragmentPresenterFactory(
      VideoFragmentModule videoFragmentModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.videoFragmentModule = videoFragmentModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CoursePresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        videoFragmentModule.provideVideoFragmentPresenter(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
