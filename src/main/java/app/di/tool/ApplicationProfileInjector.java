/*
 * Supplies ApplicationProfileActivity with its presenter: injectMembers passes the activity and
 * the stored ToolPresenter provider to the title-activity helper.
 */
package app.di.tool;

import com.sollevia.syncclass.view.activity.tool.ApplicationProfileActivity;

import app.mvp.base.TitleActivityPresenterInjector;
import app.tool.presenter.ToolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationProfileInjector implements MembersInjector {

    public final Provider<ToolPresenter> presenterProvider;

    public ApplicationProfileInjector(Provider<ToolPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Casting null succeeds, so the following check is what stops a null instance; a
        // non-matching type throws ClassCastException here.
        ApplicationProfileActivity injectee = (ApplicationProfileActivity) instance;
        if (injectee == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        TitleActivityPresenterInjector.injectPresenter(injectee, presenterProvider);

    }
}
