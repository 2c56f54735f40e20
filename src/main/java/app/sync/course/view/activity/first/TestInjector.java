/*
 * Injects a TestPresenter into TestActivity. injectMembers rejects a null activity, then passes
 * the activity and provider to ActivityPresenterInjector.injectPresenter.
 */
package app.sync.course.view.activity.first;

import com.sollevia.syncclass.view.activity.first.TestActivity;

import app.mvp.base.ActivityPresenterInjector;
import app.mvp.presenter.TestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestInjector implements MembersInjector<TestActivity> {
    public final Provider<TestPresenter> presenterProvider;

    public TestInjector(Provider<TestPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TestActivity instance) {
        // A null activity fails here with an explicit message before any injection work starts.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
}
