/*
 * Builds a new ChapterPresenter for the course-info screen from the remote repository and the
 * token store, one per call.
 */
package app.di.module;

import app.mvp.presenter.ChapterPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class CourseInfoModule {

    public ChapterPresenter provideCourseInfoPresenter(RemoteRepository service, SessionStore cache) {
        return new ChapterPresenter(service,cache);
    }
}
