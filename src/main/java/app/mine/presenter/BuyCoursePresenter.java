/*
 * Presenter for the course purchase view that keeps only the remote repository and session store
 * given to its constructor, as public fields.
 */
package app.mine.presenter;

import app.net.api.RemoteRepository;
import app.client.core.data.local.SessionStore;
import app.mvp.BasePresenter;
import app.callback.mine.BuyCourseCallback;

public class BuyCoursePresenter extends BasePresenter<BuyCourseCallback> {
    public RemoteRepository model;
    public SessionStore session;


    public BuyCoursePresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
        this.session = session;
    }



}
