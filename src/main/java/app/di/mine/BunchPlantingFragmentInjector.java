/*
 * Gives a BunchPlantingFragment access to MyCoursePresenter instances. The constructor stores a
 * provider, and injectMembers forwards the fragment and the provider to FragmentPresenterInjector
 * once the fragment is known to be non-null.
 */
package app.di.mine;

import com.sollevia.syncclass.view.fragment.mine.BunchPlantingFragment;

import app.mine.presenter.MyCoursePresenter;
import app.mvp.base.FragmentPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BunchPlantingFragmentInjector implements MembersInjector<BunchPlantingFragment> {
  public final Provider<MyCoursePresenter> presenterProvider;

  public BunchPlantingFragmentInjector(Provider<MyCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BunchPlantingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Same call shape as the other fragment injectors; only the presenter type differs.
      FragmentPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
