/*
 * Dagger MembersInjector that sets a BaseMvpTitleActivity's presenter field from a Provider. The
 * public presenter field must be assigned before injectMembers runs. The static injectPresenter
 * does the same assignment with a caller-supplied provider.
 */
package app.mvp.base;

import com.sollevia.syncclass.view.base.BaseMvpTitleActivity;

import app.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TitleActivityPresenterInjector<V, T extends BasePresenter>
        implements MembersInjector<BaseMvpTitleActivity<V, T>> {
    public Provider<T> presenter;

    static {
        TitleActivityPresenterInjector.class.desiredAssertionStatus();
    }

    @Override
    public void injectMembers(BaseMvpTitleActivity<V, T> instance) {
        // Rejects a null target with an explicit message; the static method has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenter.get();
    }

    public static <V, T extends BasePresenter> void injectPresenter(
            BaseMvpTitleActivity<V,T> instance, Provider<T> presenter) {
        instance.presenter = presenter.get();
    }
}
