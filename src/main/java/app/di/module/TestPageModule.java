/*
 * Creates the TestPresenter that TestInjector places into TestActivity, one new instance per call.
 */
package app.di.module;

import app.mvp.presenter.TestPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class TestPageModule {

    public TestPresenter provideTestPagePresenter(RemoteRepository service, SessionStore cache) {
        return new TestPresenter(service,cache);
    }
}
