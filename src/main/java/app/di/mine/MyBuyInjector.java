/*
 * Supplies MyBuyActivity with its presenter: injectMembers passes the activity and the stored
 * MyBuyPresenter provider to the title-activity helper.
 */
package app.di.mine;

import com.sollevia.syncclass.view.activity.mine.MyBuyActivity;

import app.mine.presenter.MyBuyPresenter;
import app.mvp.base.TitleActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBuyInjector implements MembersInjector {
    public final Provider<MyBuyPresenter> presenterProvider;

    public MyBuyInjector(Provider<MyBuyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Null survives the cast and is rejected just below; a wrong type fails the cast itself.
        MyBuyActivity injectee = (MyBuyActivity) instance;
        if (injectee == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        TitleActivityPresenterInjector.injectPresenter(injectee, presenterProvider);
    }
}
