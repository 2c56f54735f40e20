/*
 * Creates a new PayPresenter from the RemoteRepository and SessionStore it is given;
 * ConfirmOrderPresenterFactory calls it on every get().
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.PayPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class ConfirmOrderModule {

    public PayPresenter provideConfirmOrderPresenter(RemoteRepository service, SessionStore cache) {
        return new PayPresenter(service, cache);
    }
}
