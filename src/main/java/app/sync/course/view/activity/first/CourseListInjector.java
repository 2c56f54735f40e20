/*
 * Injects a CourseListPresenter into CourseListActivity. A null activity is rejected, then the
 * work goes to TitleActivityPresenterInjector rather than ActivityPresenterInjector, the helper
 * that the other injectors here call.
 */
package app.sync.course.view.activity.first;

import com.sollevia.syncclass.view.activity.first.CourseListActivity;

import app.mvp.base.TitleActivityPresenterInjector;
import app.mvp.presenter.CourseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListInjector implements MembersInjector<CourseListActivity> {
    public final Provider<CourseListPresenter> presenterProvider;

    public CourseListInjector(Provider<CourseListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CourseListActivity instance) {
        // A null target fails fast with its own message instead of failing later inside the
        // helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        TitleActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
}
