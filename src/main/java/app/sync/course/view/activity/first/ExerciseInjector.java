/*
 * Injects a FetchDataPresenter into ExerciseActivity. injectMembers rejects a null activity, then
 * hands the activity and the provider to ActivityPresenterInjector.injectPresenter.
 */
package app.sync.course.view.activity.first;

import com.sollevia.syncclass.view.activity.first.ExerciseActivity;

import app.mvp.base.ActivityPresenterInjector;
import app.mvp.presenter.FetchDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseInjector implements MembersInjector<ExerciseActivity> {
    public final Provider<FetchDataPresenter> presenterProvider;

    public ExerciseInjector(Provider<FetchDataPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ExerciseActivity instance) {
        // A null activity stops here with an explicit message, before the helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
}
