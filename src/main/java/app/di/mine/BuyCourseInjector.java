/*
 * Supplies BuyCourseActivity with its presenter: injectMembers passes the activity and the stored
 * BuyCoursePresenter provider to the plain activity helper.
 */
package app.di.mine;

import com.sollevia.syncclass.view.activity.mine.BuyCourseActivity;

import app.mine.presenter.BuyCoursePresenter;
import app.mvp.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyCourseInjector implements MembersInjector {
    public final Provider<BuyCoursePresenter> presenterProvider;

    public BuyCourseInjector(Provider<BuyCoursePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Null passes this cast and is rejected just below; an instance of another type throws
        // ClassCastException instead.
        BuyCourseActivity injectee = (BuyCourseActivity) instance;
        if (injectee == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(injectee, presenterProvider);
    }
}
