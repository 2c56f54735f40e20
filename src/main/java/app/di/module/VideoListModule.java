/*
 * Builds a new SubjectListPresenter for the video list from the remote repository and the token
 * store, one per call.
 */
package app.di.module;

import app.mvp.presenter.SubjectListPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class VideoListModule {

    public SubjectListPresenter provideVideoListPresenter(RemoteRepository service, SessionStore cache) {
        return new SubjectListPresenter(service,cache);
    }
}
