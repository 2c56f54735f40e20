/*
 * Produces SubjectListPresenter instances for the video list. Each get() pulls a repository and a
 * token store from its providers and passes them to VideoListModule. No presenter is retained, so
 * each get returns a separate object. Dependency sharing depends on the providers passed to the
 * constructor.
 */
package app.di.module;

import app.mvp.presenter.SubjectListPresenter;
import app.net.api.RemoteRepository;

import dagger.internal.Preconditions;
import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListPresenterFactory implements Factory<SubjectListPresenter> {
  public final VideoListModule videoListModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public VideoListPresenterFactory(
      VideoListModule videoListModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.videoListModule = videoListModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SubjectListPresenter get() {
    // A fresh presenter is made on every call, never reused.
    SubjectListPresenter presenter =
        videoListModule.provideVideoListPresenter(serviceProvider.get(), cacheProvider.get());
    // checks that the module did not return null
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
