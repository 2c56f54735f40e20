/*
 * Produces ProgressPresenter instances for the error-question fragment. Each get() pulls a
 * repository and a token store from its providers and passes them to ErrorQuestionFragmentModule.
 * Whether those two are shared depends on the providers supplied. No presenter is kept, so
 * repeated gets return distinct objects.
 */
package app.di.module;

import app.mvp.presenter.ProgressPresenter;
import app.net.api.RemoteRepository;

import dagger.internal.Preconditions;
import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorQuestionFragmentPresenterFactory implements Factory<ProgressPresenter> {
  public final ErrorQuestionFragmentModule errorQuestionModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public ErrorQuestionFragmentPresenterFactory(
      ErrorQuestionFragmentModule errorQuestionModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.errorQuestionModule = errorQuestionModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProgressPresenter get() {
    // The providers are queried in argument order on every call, before the module runs.
    ProgressPresenter presenter =
        errorQuestionModule.provideErrorQuestionFragmentPresenter(
            serviceProvider.get(), cacheProvider.get());
    // checks that the module did not return null
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
