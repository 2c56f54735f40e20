/*
 * Produces a ServiceCodeQueryPresenter on each get(). It takes a RemoteRepository and then a
 * SessionStore from its two providers and passes them to FeedbackModule, which builds a fresh
 * instance every time.
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.ServiceCodeQueryPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<ServiceCodeQueryPresenter> {
  public final FeedbackModule feedbackModule;

  public final Provider<RemoteRepository> serviceProvider;

  public final Provider<SessionStore> cacheProvider;

  public FeedbackPresenterFactory(
      FeedbackModule feedbackModule,
      Provider<RemoteRepository> serviceProvider,
      Provider<SessionStore> cacheProvider) {
    this.feedbackModule = feedbackModule;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ServiceCodeQueryPresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        feedbackModule.provideFeedbackPresenter(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
