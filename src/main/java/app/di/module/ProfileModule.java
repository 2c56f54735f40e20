package app.di.module;

import app.mvp.presenter.SubjectListPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class ProfileModule {

    public SubjectListPresenter provideProfilePresenter(RemoteRepository service, SessionStore cache) {
        return new SubjectListPresenter(service,cache);
    }
}
