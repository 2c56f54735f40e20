package app.di.module;

import app.mvp.presenter.ProgressPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class ErrorQuestionModule {

    public ProgressPresenter provideErrorQuestionPresenter(RemoteRepository service, SessionStore cache) {
        return new ProgressPresenter(service, cache);
    }
}
