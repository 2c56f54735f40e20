/*
 * Creates a new UpdateInfoPresenter from the RemoteRepository and SessionStore it is given;
 * MineDataPresenterFactory calls it on every get().
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.UpdateInfoPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class MineDataModule {

    public UpdateInfoPresenter provideMineDataPresenter(RemoteRepository service, SessionStore cache) {
        return new UpdateInfoPresenter(service, cache);
    }
}
