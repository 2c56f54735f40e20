/*
 * Injects an ErrorQuestionPresenter into ErrorQuestionActivity. injectMembers rejects a null
 * activity, then passes the activity and the presenter provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package app.sync.course.view.activity.first;

import com.sollevia.syncclass.view.activity.first.ErrorQuestionActivity;

import app.mvp.base.ActivityPresenterInjector;
import app.mvp.presenter.ErrorQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorQuestionInjector implements MembersInjector<ErrorQuestionActivity> {
    public final Provider<ErrorQuestionPresenter> presenterProvider;

    public ErrorQuestionInjector(Provider<ErrorQuestionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ErrorQuestionActivity instance) {
        // Fails with a clear message before the helper sees the instance; a non-null activity is
        // the only requirement checked here.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
}
