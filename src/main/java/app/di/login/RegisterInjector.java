/*
 * Supplies RegisterActivity with its presenter: injectMembers passes the activity and the stored
 * ProfilePresenter provider to the plain activity helper.
 */
package app.di.login;

import com.sollevia.syncclass.view.activity.login.RegisterActivity;

import app.mvp.base.ActivityPresenterInjector;
import app.presenter.login.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterInjector implements MembersInjector {
    public final Provider<ProfilePresenter> presenterProvider;

    public RegisterInjector(Provider<ProfilePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Casting null succeeds, so the following check is what rejects a null instance; another
        // type fails the cast itself.
        RegisterActivity injectee = (RegisterActivity) instance;
        if (injectee == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(injectee, presenterProvider);
    }
}
