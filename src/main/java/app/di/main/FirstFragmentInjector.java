/*
 * Member injector for FirstFragment. It keeps a ListPresenter provider from its constructor and,
 * on each injectMembers call with a non-null fragment, delegates the wiring to
 * FragmentPresenterInjector.
 */
package app.di.main;

import com.sollevia.syncclass.view.fragment.main.FirstFragment;

import app.mvp.base.FragmentPresenterInjector;
import app.mvp.presenter.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstFragmentInjector implements MembersInjector<FirstFragment> {
  public final Provider<ListPresenter> presenterProvider;

  public FirstFragmentInjector(Provider<ListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FirstFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Passes the provider itself, not a presenter, so no presenter is built here.
      FragmentPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
