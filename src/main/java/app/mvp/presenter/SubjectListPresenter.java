/*
 * Holds the remote repository and session store for a VideoListView. It starts no requests itself;
 * SubjectListObserver reads its view.
 */
package app.mvp.presenter;

import app.client.core.data.local.SessionStore;
import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.view.first.VideoListView;

public class SubjectListPresenter extends BasePresenter<VideoListView>{

    public RemoteRepository model;
    public SessionStore session;

    public SubjectListPresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
        this.session = session;
    }
}
