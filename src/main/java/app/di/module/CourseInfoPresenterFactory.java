/*
 * Produces ChapterPresenter instances for injection. Each get() pulls a repository and a token
 * store from its two providers and passes them to CourseInfoModule. Whether those dependencies are
 * shared between presenters therefore depends on the providers handed to the constructor. The
 * presenter itself is never cached here.
 */
package app.di.module;

import app.mvp.presenter.ChapterPresenter;
import app.net.api.RemoteRepository;

import dagger.internal.Preconditions;
import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseInfoPresenterFactory implements Factory<ChapterPresenter> {
  public final CourseInfoModule courseInfoModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public CourseInfoPresenterFactory(
      CourseInfoModule courseInfoModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.courseInfoModule = courseInfoModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ChapterPresenter get() {
    // Each call creates a new presenter, so two gets give two separate presenters.
    ChapterPresenter presenter =
        courseInfoModule.provideCourseInfoPresenter(serviceProvider.get(), cacheProvider.get());
    // checks that the module did not return null
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
