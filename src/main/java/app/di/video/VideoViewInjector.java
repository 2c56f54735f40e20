/*
 * Supplies VideoViewActivity with its presenter: injectMembers passes the activity and the stored
 * VideoUrlPresenter provider to the plain activity helper.
 */
package app.di.video;

import com.sollevia.syncclass.view.activity.first.VideoViewActivity;

import app.mvp.base.ActivityPresenterInjector;
import app.mvp.presenter.VideoUrlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoViewInjector implements MembersInjector {
  public final Provider<VideoUrlPresenter> presenterProvider;

  public VideoViewInjector(Provider<VideoUrlPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Null survives the cast, so the check below throws NullPointerException before the helper
    // runs.
    VideoViewActivity injectee = (VideoViewActivity) instance;
    if (injectee == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(injectee, presenterProvider);

  }
}
