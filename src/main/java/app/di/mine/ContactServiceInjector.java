/*
 * Supplies ContactServiceActivity with its presenter: injectMembers passes the activity and the
 * stored ServiceCodePresenter provider to the title-activity helper.
 */
package app.di.mine;

import com.sollevia.syncclass.view.activity.mine.ContactServiceActivity;

import app.mine.presenter.ServiceCodePresenter;
import app.mvp.base.TitleActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactServiceInjector implements MembersInjector {
    public final Provider<ServiceCodePresenter> presenterProvider;

    public ContactServiceInjector(Provider<ServiceCodePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Casting null succeeds, so the null check has to follow it; a non-matching type throws
        // ClassCastException at this line.
        ContactServiceActivity injectee = (ContactServiceActivity) instance;
        if (injectee == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        TitleActivityPresenterInjector.injectPresenter(injectee, presenterProvider);
    }
}
