/*
 * Presenter for the purchased-courses view that only stores the remote repository and session
 * store passed in, as public fields for its callers.
 */
package app.mine.presenter;

import app.net.api.RemoteRepository;
import app.client.core.data.local.SessionStore;
import app.mvp.BasePresenter;
import app.callback.mine.MyBuyCourseCallback;

public class MyCoursePresenter extends BasePresenter<MyBuyCourseCallback> {
    public RemoteRepository model;
    public SessionStore session;


    public MyCoursePresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
        this.session = session;
    }



}
