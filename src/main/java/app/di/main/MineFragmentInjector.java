/*
 * Wires a MineFragment to MineInfoPresenter instances by forwarding the fragment and the
 * constructor-supplied provider to FragmentPresenterInjector, after rejecting a null fragment.
 */
package app.di.main;

import com.sollevia.syncclass.view.fragment.main.MineFragment;

import app.mine.presenter.MineInfoPresenter;
import app.mvp.base.FragmentPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentInjector implements MembersInjector<MineFragment> {
  /**
   * Held unchanged for the object's lifetime and shared by every injectMembers call.
   */
  public final Provider<MineInfoPresenter> presenterProvider;

  public MineFragmentInjector(Provider<MineInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      FragmentPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
