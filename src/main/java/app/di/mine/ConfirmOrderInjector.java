/*
 * Supplies ConfirmOrderActivity with its presenter: injectMembers passes the activity and the
 * stored PayPresenter provider to the title-activity helper.
 */
package app.di.mine;

import com.sollevia.syncclass.view.activity.mine.ConfirmOrderActivity;

import app.mine.presenter.PayPresenter;
import app.mvp.base.TitleActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderInjector implements MembersInjector {
    public final Provider<PayPresenter> presenterProvider;

    public ConfirmOrderInjector(Provider<PayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // A null instance survives the cast, so the check below throws NullPointerException before
        // the helper runs.
        ConfirmOrderActivity injectee = (ConfirmOrderActivity) instance;
        if (injectee == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        TitleActivityPresenterInjector.injectPresenter(injectee, presenterProvider);
    }
}
