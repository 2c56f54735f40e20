/*
 * Presenter typed to a MineMessageCallback view for service code queries, which only stores the
 * remote repository and session store it is given.
 */
package app.mine.presenter;

import app.net.api.RemoteRepository;
import app.client.core.data.local.SessionStore;
import app.mvp.BasePresenter;
import app.callback.mine.MineMessageCallback;

public class ServiceCodeQueryPresenter extends BasePresenter<MineMessageCallback> {
    public RemoteRepository model;
    public SessionStore session;


    public ServiceCodeQueryPresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
        this.session = session;
    }

}
