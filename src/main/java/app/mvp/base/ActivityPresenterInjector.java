/*
 * Dagger MembersInjector that sets a BaseMvpActivity's presenter field from a Provider. The public
 * presenter field must be assigned before injectMembers runs. The static injectPresenter does the
 * same assignment with a provider passed in.
 */
package app.mvp.base;

import com.sollevia.syncclass.view.base.BaseMvpActivity;

import app.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPresenterInjector<V, T extends BasePresenter>
        implements MembersInjector<BaseMvpActivity<V, T>> {
    public Provider<T> presenter;

    static {
        ActivityPresenterInjector.class.desiredAssertionStatus();
    }

    @Override
    public void injectMembers(BaseMvpActivity<V, T> instance) {
        // Rejects a null target with an explicit message; the static method has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenter.get();
    }

    public static <V, T extends BasePresenter> void injectPresenter(
            BaseMvpActivity<V,T> instance, Provider<T> presenter) {
        instance.presenter = presenter.get();
    }
}
