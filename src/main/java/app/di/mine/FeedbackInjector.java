/*
 * Supplies FeedbackActivity with a ServiceCodeQueryPresenter: injectMembers passes the activity
 * and the stored provider to the title-activity helper.
 */
package app.di.mine;

import com.sollevia.syncclass.view.activity.mine.FeedbackActivity;

import app.mine.presenter.ServiceCodeQueryPresenter;
import app.mvp.base.TitleActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackInjector implements MembersInjector {
    public final Provider<ServiceCodeQueryPresenter> presenterProvider;

    public FeedbackInjector(Provider<ServiceCodeQueryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Null passes the cast and is rejected by the next check; a wrong type throws
        // ClassCastException here.
        FeedbackActivity injectee = (FeedbackActivity) instance;
        if (injectee == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        TitleActivityPresenterInjector.injectPresenter(injectee, presenterProvider);
    }
}
