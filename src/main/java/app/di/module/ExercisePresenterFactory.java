/*
 * Produces FetchDataPresenter instances for the exercise screen. Each get() pulls a repository and
 * a token store from its providers and hands them to ExerciseModule. This class keeps no presenter
 * between calls. Any sharing of the dependencies comes from the providers passed in.
 */
package app.di.module;

import app.mvp.presenter.FetchDataPresenter;
import app.net.api.RemoteRepository;

import dagger.internal.Preconditions;
import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExercisePresenterFactory implements Factory<FetchDataPresenter> {
  public final ExerciseModule exerciseModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public ExercisePresenterFactory(
      ExerciseModule exerciseModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.exerciseModule = exerciseModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FetchDataPresenter get() {
    // A new presenter per call; caching, if wanted, must wrap this factory.
    FetchDataPresenter presenter =
        exerciseModule.provideExercisePresenter(serviceProvider.get(), cacheProvider.get());
    // checks that the module did not return null
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
