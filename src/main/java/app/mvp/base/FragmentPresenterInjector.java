/*
 * Dagger MembersInjector that sets a BaseMvpFragment's presenter field from a Provider; P is
 * bounded to BasePresenter<V>. The public presenter field must be set before injectMembers runs.
 * The static injectPresenter does the same with a provider passed in.
 */
package app.mvp.base;

import com.sollevia.syncclass.view.base.BaseMvpFragment;

import app.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPresenterInjector<V, P extends BasePresenter<V>>
        implements MembersInjector<BaseMvpFragment<V, P>> {
    public Provider<P> presenter;

    static {
        FragmentPresenterInjector.class.desiredAssertionStatus();
    }

    @Override
    public void injectMembers(BaseMvpFragment<V, P> instance) {
        // Rejects a null target with an explicit message; the static method skips this check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenter.get();
    }

    public static <V, P extends BasePresenter<V>> void injectPresenter(
            BaseMvpFragment<V,P> instance, Provider<P> presenter) {
        instance.presenter = presenter.get();
    }
}
