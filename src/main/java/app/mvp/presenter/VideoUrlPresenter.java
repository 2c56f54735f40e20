package app.mvp.presenter;

import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.session.SessionStore;
import app.view.first.VideoUrlView;

public class VideoUrlPresenter extends BasePresenter<VideoUrlView> {
    public RemoteRepository repository;
    public SessionStore cache;

    public VideoUrlPresenter(RemoteRepository repository,SessionStore cache) {
        this.repository=repository;
        this.cache=cache;
    }
    
}
