/*
 * Builds a new ProgressPresenter for the error-question fragment from the remote repository and
 * the token store, one per call.
 */
package app.di.module;

import app.mvp.presenter.ProgressPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class ErrorQuestionFragmentModule {

    public ProgressPresenter provideErrorQuestionFragmentPresenter(RemoteRepository service, SessionStore cache) {
        return new ProgressPresenter(service, cache);
    }
}
