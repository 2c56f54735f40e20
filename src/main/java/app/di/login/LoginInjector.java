/*
 * Supplies LoginActivity with its presenter: injectMembers passes the activity and the stored
 * TokenPresenter provider to the plain activity helper, not the title-activity one.
 */
package app.di.login;

import com.sollevia.syncclass.view.activity.login.LoginActivity;

import app.mvp.base.ActivityPresenterInjector;
import app.presenter.login.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginInjector implements MembersInjector {
    public final Provider<TokenPresenter> presenterProvider;

    public LoginInjector(Provider<TokenPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Null survives the cast and is rejected just below with a NullPointerException before any
        // injection happens.
        LoginActivity injectee = (LoginActivity) instance;
        if (injectee == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(injectee, presenterProvider);
    }
}
