/*
 * Creates a new ServiceCodeQueryPresenter from the RemoteRepository and SessionStore it is given;
 * FeedbackPresenterFactory calls it on every get().
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.ServiceCodeQueryPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class FeedbackModule {

    public ServiceCodeQueryPresenter provideFeedbackPresenter(RemoteRepository service, SessionStore cache) {
        return new ServiceCodeQueryPresenter(service, cache);
    }
}
