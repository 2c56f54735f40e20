/*
 * Produces an ErrorQuestionPresenter on demand by resolving both dependency providers and passing
 * their values to ExamModule. Every get() call asks the providers again and calls the module
 * again, so nothing is cached here.
 */
package app.di.module;

import app.mvp.presenter.ErrorQuestionPresenter;
import app.net.api.RemoteRepository;

import dagger.internal.Preconditions;
import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamPresenterFactory implements Factory<ErrorQuestionPresenter> {
  public final ExamModule examModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public ExamPresenterFactory(
      ExamModule examModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.examModule = examModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ErrorQuestionPresenter get() {
    // Arguments are evaluated left to right, so the repository is fetched before the session
    // store.
    ErrorQuestionPresenter presenter =
        examModule.provideExamPresenter(serviceProvider.get(), cacheProvider.get());
    // checks that the module did not return null
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
