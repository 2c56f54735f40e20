/*
 * Builds a new StatusPresenter for the test fragment from the remote repository and the token
 * store, one per call.
 */
package app.di.module;

import app.mvp.presenter.StatusPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class TestFragmentModule {

    public StatusPresenter provideTestFragmentPresenter(RemoteRepository service, SessionStore cache) {
        return new StatusPresenter(service,cache);
    }
}
