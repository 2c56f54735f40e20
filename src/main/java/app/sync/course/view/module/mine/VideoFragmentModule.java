/*
 * Creates a new CoursePresenter from the RemoteRepository and SessionStore it is given;
 * VideoFragmentPresenterFactory calls it on every get().
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.CoursePresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class VideoFragmentModule {

    public CoursePresenter provideVideoFragmentPresenter(RemoteRepository service, SessionStore cache) {
        return new CoursePresenter(service, cache);
    }
}
