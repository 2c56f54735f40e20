/*
 * Creates a new BuyCoursePresenter from the RemoteRepository and SessionStore it is given;
 * BuyCoursePresenterFactory calls it on every get().
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.BuyCoursePresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class BuyCourseModule {

    public BuyCoursePresenter provideBuyCoursePresenter(RemoteRepository service, SessionStore cache) {
        return new BuyCoursePresenter(service, cache);
    }
}
