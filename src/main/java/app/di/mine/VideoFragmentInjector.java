/*
 * Injects a VideoFragment by passing it and the stored CoursePresenter provider to
 * FragmentPresenterInjector, after throwing a NullPointerException for a null fragment.
 */
package app.di.mine;

import com.sollevia.syncclass.view.fragment.mine.VideoFragment;

import app.mine.presenter.CoursePresenter;
import app.mvp.base.FragmentPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragmentInjector implements MembersInjector<VideoFragment> {
  public final Provider<CoursePresenter> presenterProvider;

  /**
   * Stores the provider as given; it is used only later, inside injectMembers.
   */
  public VideoFragmentInjector(Provider<CoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      FragmentPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
