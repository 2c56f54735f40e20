package app.di.module;

import app.client.core.mvp.presenter.SettingsPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class SettingsModule {

    public SettingsPresenter provideSettingsPresenter(RemoteRepository service, SessionStore cache) {
        return new SettingsPresenter(service,cache);
    }
}
