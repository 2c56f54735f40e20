package app.di.module;

import app.mvp.presenter.CoursePresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class SettingsModule {

    public CoursePresenter provideSettingsPresenter(RemoteRepository service, SessionStore cache) {
        return new CoursePresenter(service,cache);
    }
}
