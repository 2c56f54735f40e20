/*
 * Hands a TestFragment and a StatusPresenter provider to the shared FragmentPresenterInjector
 * helper, rejecting a null fragment first so the helper never receives one.
 */
package app.di.exam;

import com.sollevia.syncclass.view.fragment.first.TestFragment;

import app.mvp.base.FragmentPresenterInjector;
import app.mvp.presenter.StatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestFragmentInjector implements MembersInjector<TestFragment> {
  public final Provider<StatusPresenter> presenterProvider;

  public TestFragmentInjector(Provider<StatusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TestFragment instance) {
    // A null instance fails here with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      FragmentPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
