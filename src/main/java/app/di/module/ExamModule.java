/*
 * Builds an ErrorQuestionPresenter from a remote repository and a session store, creating a fresh
 * instance on every call.
 */
package app.di.module;

import app.mvp.presenter.ErrorQuestionPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class ExamModule {

    public ErrorQuestionPresenter provideExamPresenter(RemoteRepository service, SessionStore cache) {
        return new ErrorQuestionPresenter(service,cache);
    }
}
