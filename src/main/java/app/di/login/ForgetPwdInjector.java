/*
 * Supplies ForgetPwdActivity with its presenter: Dagger calls injectMembers, which passes the
 * activity and the stored LoginPresenter provider to the title-activity injector helper.
 */
package app.di.login;

import com.sollevia.syncclass.view.activity.login.ForgetPwdActivity;

import app.mvp.base.TitleActivityPresenterInjector;
import app.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdInjector implements MembersInjector {
    public final Provider<LoginPresenter> presenterProvider;

    public ForgetPwdInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // A null instance passes this cast, so the check below is what rejects it; any other type
        // throws ClassCastException here.
        ForgetPwdActivity injectee = (ForgetPwdActivity) instance;
        if (injectee == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        TitleActivityPresenterInjector.injectPresenter(injectee, presenterProvider);

    }
}
