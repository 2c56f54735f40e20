/*
 * Produces CourseListPresenter instances for injection. Each get() pulls a repository and a token
 * store from its providers and hands them to CourseListModule. Sharing between presenters is
 * decided by those providers, not by this class, which keeps no instance between calls.
 */
package app.di.module;

import app.mvp.presenter.CourseListPresenter;
import app.net.api.RemoteRepository;

import dagger.internal.Preconditions;
import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListPresenterFactory implements Factory<CourseListPresenter> {
  public final CourseListModule courseListModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public CourseListPresenterFactory(
      CourseListModule courseListModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.courseListModule = courseListModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CourseListPresenter get() {
    // Every call creates a fresh presenter; nothing is remembered from earlier calls.
    CourseListPresenter presenter =
        courseListModule.provideCourseListPresenter(serviceProvider.get(), cacheProvider.get());
    // checks that the module did not return null
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
