/*
 * Constructs a SearchCoursePresenter from the given remote repository and session store, and each
 * call yields a separate instance.
 */
package app.di.module;

import app.mvp.presenter.SearchCoursePresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class SettingsModule {

    public SearchCoursePresenter provideSettingsPresenter(RemoteRepository service, SessionStore cache) {
        return new SearchCoursePresenter(service,cache);
    }
}
