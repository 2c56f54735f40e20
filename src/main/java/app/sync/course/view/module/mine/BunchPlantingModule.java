/*
 * Creates a new MyCoursePresenter from the RemoteRepository and SessionStore it is given;
 * BunchPlantingPresenterFactory calls it on every get().
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.MyCoursePresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class BunchPlantingModule {

    public MyCoursePresenter provideBunchPlantingPresenter(RemoteRepository service, SessionStore cache) {
        return new MyCoursePresenter(service, cache);
    }
}
