package app.di.module;

import app.mvp.presenter.ClassListPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class ExamModule {

    public ClassListPresenter provideExamPresenter(RemoteRepository service, SessionStore cache) {
        return new ClassListPresenter(service,cache);
    }
}
