/*
 * Presenter for the service code view that just keeps the remote repository and session store from
 * its constructor in public fields.
 */
package app.mine.presenter;

import app.net.api.RemoteRepository;
import app.client.core.data.local.SessionStore;
import app.mvp.BasePresenter;
import app.callback.mine.ServiceCodeCallback;

public class ServiceCodePresenter extends BasePresenter<ServiceCodeCallback> {
    public RemoteRepository model;
    public SessionStore session;


    public ServiceCodePresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
        this.session = session;
    }

}
