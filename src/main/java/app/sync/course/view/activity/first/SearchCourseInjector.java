/*
 * Injects a SearchCoursePresenter into SearchCourseActivity. injectMembers rejects a null
 * activity, then delegates to ActivityPresenterInjector.injectPresenter with the activity and the
 * presenter provider.
 */
package app.sync.course.view.activity.first;

import com.sollevia.syncclass.view.activity.first.SearchCourseActivity;

import app.mvp.base.ActivityPresenterInjector;
import app.mvp.presenter.SearchCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCourseInjector implements MembersInjector<SearchCourseActivity> {
    public final Provider<SearchCoursePresenter> presenterProvider;

    public SearchCourseInjector(Provider<SearchCoursePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SearchCourseActivity instance) {
        // Only a null target is checked; any other activity goes straight on to the helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
}
