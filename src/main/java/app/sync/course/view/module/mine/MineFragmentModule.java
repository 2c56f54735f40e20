/*
 * Creates a new MineInfoPresenter from the RemoteRepository and SessionStore it is given;
 * MineFragmentPresenterFactory calls it on every get().
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.MineInfoPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class MineFragmentModule {

    public MineInfoPresenter provideMineFragmentPresenter(RemoteRepository service, SessionStore cache) {
        return new MineInfoPresenter(service, cache);
    }
}
