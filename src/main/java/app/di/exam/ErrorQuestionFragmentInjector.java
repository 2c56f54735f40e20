/*
 * Supplies an ErrorQuestionFragment with a ProgressPresenter source: after a null check, the
 * fragment and the stored provider go straight to the shared FragmentPresenterInjector helper.
 */
package app.di.exam;

import com.sollevia.syncclass.view.fragment.first.ErrorQuestionFragment;

import app.mvp.base.FragmentPresenterInjector;
import app.mvp.presenter.ProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorQuestionFragmentInjector implements MembersInjector<ErrorQuestionFragment> {
  public final Provider<ProgressPresenter> presenterProvider;

  public ErrorQuestionFragmentInjector(Provider<ProgressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ErrorQuestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The provider is forwarded unresolved, and this class never calls get() on it itself.
      FragmentPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
