/*
 * Holds the remote repository and session store for a FirstHomeView. It starts no requests itself;
 * FirstBeanObserver and ListObserver read its view.
 */
package app.mvp.presenter;

import app.client.core.data.local.SessionStore;
import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.view.first.FirstHomeView;

public class ListPresenter extends BasePresenter<FirstHomeView>{

    public RemoteRepository model;
    public SessionStore session;

    public ListPresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
        this.session = session;
    }
}
