package app.mvp.presenter;

import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.net.subscriber.SimpleToastSubscriber;
import app.session.SessionStore;
import app.view.first.FirstViewMarker;

public class ProgressPresenter extends BasePresenter<FirstViewMarker> {
    public RemoteRepository  repository;
    public SessionStore cache;

    public ProgressPresenter(RemoteRepository  repository,SessionStore cache) {
        this.repository=repository;
        this.cache=cache;
    }

    public void loadProgress(int courseId){
        RemoteRepository repository=this.repository;
        String token=cache.getToken();
        EmptyObserver observer=new EmptyObserver(this);
        repository.apiService.getProgress(token,courseId).b(f.a.g.b_2.a()).a(f.a.a.a.b_2.a()).a(new SimpleToastSubscriber(observer,repository.application));
    }
}
