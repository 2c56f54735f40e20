/*
 * Supplies MineDataActivity with its presenter: injectMembers passes the activity and the stored
 * UpdateInfoPresenter provider to the title-activity helper.
 */
package app.di.mine;

import com.sollevia.syncclass.view.activity.mine.MineDataActivity;

import app.mine.presenter.UpdateInfoPresenter;
import app.mvp.base.TitleActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineDataInjector implements MembersInjector {
    public final Provider<UpdateInfoPresenter> presenterProvider;

    public MineDataInjector(Provider<UpdateInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // A null instance passes this cast, so the check below rejects it; any other type throws
        // ClassCastException.
        MineDataActivity injectee = (MineDataActivity) instance;
        if (injectee == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        TitleActivityPresenterInjector.injectPresenter(injectee, presenterProvider);
    }
}
