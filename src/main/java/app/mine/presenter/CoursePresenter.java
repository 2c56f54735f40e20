/*
 * Holds the remote repository and session store for a view implementing MyBuyCourseListCallback;
 * it starts no request itself, and CourseObserver reads its view through the getView inherited
 * from BasePresenter.
 */
package app.mine.presenter;

import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.callback.mine.MyBuyCourseListCallback;
import app.client.core.data.local.SessionStore;

/**
 * Title: CoursePresenter
 * <p>
 * Description: Presenter主要是针对View与Model的衔接，可进行订阅逻辑，回调逻辑的编写
 *
 */

public class CoursePresenter extends BasePresenter<MyBuyCourseListCallback> {

    public RemoteRepository model;

    public SessionStore tokenStore;

    public CoursePresenter(RemoteRepository model, SessionStore tokenStore) {
        this.model = model;
        this.tokenStore = tokenStore;
    }
}
