/*
 * Creates a new ListPresenter from the given remote repository and session store each time it is
 * called.
 */
package app.di.module;

import app.mvp.presenter.ListPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class FirstModule {

    public ListPresenter provideFirstPresenter(RemoteRepository service, SessionStore cache) {
        return new ListPresenter(service,cache);
    }
}
