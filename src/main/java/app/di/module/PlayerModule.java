/*
 * Returns a newly constructed VideoUrlPresenter wired to the supplied remote repository and
 * session store on each call.
 */
package app.di.module;

import app.mvp.presenter.VideoUrlPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class PlayerModule {

    public VideoUrlPresenter providePlayerPresenter(RemoteRepository service, SessionStore cache) {
        return new VideoUrlPresenter(service,cache);
    }
}
