/*
 * Injects a ChapterPresenter into CourseInfoActivity. injectMembers rejects a null activity, then
 * delegates to ActivityPresenterInjector.injectPresenter with the activity and the presenter
 * provider.
 */
package app.sync.course.view.activity.first;

import com.sollevia.syncclass.view.activity.first.CourseInfoActivity;

import app.mvp.base.ActivityPresenterInjector;
import app.mvp.presenter.ChapterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseInfoInjector implements MembersInjector<CourseInfoActivity> {
    public final Provider<ChapterPresenter> presenterProvider;

    public CourseInfoInjector(Provider<ChapterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CourseInfoActivity instance) {
        // Checking first gives a clear message before the delegate sees the instance; a non-null
        // activity is the only precondition here.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
}
