/*
 * Connects a ToolFragment to a ToolListPresenter provider: injectMembers checks the fragment for
 * null and then leaves all presenter handling to FragmentPresenterInjector.
 */
package app.di.main;

import com.sollevia.syncclass.view.fragment.main.ToolFragment;

import app.mvp.base.FragmentPresenterInjector;
import app.tool.presenter.ToolListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolFragmentInjector implements MembersInjector<ToolFragment> {
  public final Provider<ToolListPresenter> presenterProvider;

  public ToolFragmentInjector(Provider<ToolListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ToolFragment instance) {
    // The helper receives the instance directly, so without this guard a null would reach it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      FragmentPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
