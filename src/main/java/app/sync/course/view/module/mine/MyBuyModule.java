package app.sync.course.view.module.mine;

import app.mine.presenter.MyCoursePresenter2;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class MyBuyModule {

    public MyCoursePresenter2 provideMyBuyPresenter(RemoteRepository service, SessionStore cache) {
        return new MyCoursePresenter2(service, cache);
    }
}
