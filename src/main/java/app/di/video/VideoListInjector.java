/*
 * Supplies VideoListActivity with its presenter: injectMembers passes the activity and the stored
 * SubjectListPresenter provider to the title-activity helper.
 */
package app.di.video;

import com.sollevia.syncclass.view.activity.first.VideoListActivity;

import app.mvp.base.TitleActivityPresenterInjector;
import app.mvp.presenter.SubjectListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListInjector implements MembersInjector {
    public final Provider<SubjectListPresenter> presenterProvider;

    public VideoListInjector(Provider<SubjectListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // A null instance passes this cast and is rejected just below; any other type throws
        // ClassCastException.
        VideoListActivity injectee = (VideoListActivity) instance;
        if (injectee == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        TitleActivityPresenterInjector.injectPresenter(injectee, presenterProvider);

    }
}
