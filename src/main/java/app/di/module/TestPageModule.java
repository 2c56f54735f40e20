package app.di.module;

import app.mvp.presenter.ClassListPresenter2;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class TestPageModule {

    public ClassListPresenter2 provideTestPagePresenter(RemoteRepository service, SessionStore cache) {
        return new ClassListPresenter2(service,cache);
    }
}
