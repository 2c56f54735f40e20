/*
 * Builds a new CourseListPresenter for the course-list screen from the remote repository and the
 * token store, one per call.
 */
package app.di.module;

import app.mvp.presenter.CourseListPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class CourseListModule {

    public CourseListPresenter provideCourseListPresenter(RemoteRepository service, SessionStore cache) {
        return new CourseListPresenter(service,cache);
    }
}
