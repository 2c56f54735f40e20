/*
 * Creates a new MyBuyPresenter from the RemoteRepository and SessionStore it is given;
 * MyBuyPresenterFactory calls it on every get().
 */
package app.sync.course.view.module.mine;

import app.mine.presenter.MyBuyPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class MyBuyModule {

    public MyBuyPresenter provideMyBuyPresenter(RemoteRepository service, SessionStore cache) {
        return new MyBuyPresenter(service, cache);
    }
}
