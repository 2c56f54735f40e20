package app.di.module;

import app.mvp.presenter.FetchDataPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class ReportModule {

    /**
     * Presenter构造方法
     */
    public FetchDataPresenter provideReportPresenter(RemoteRepository service, SessionStore cache) {
        return new FetchDataPresenter(service,cache);
    }
}
