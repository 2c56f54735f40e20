package app.mvp.presenter;

import java.util.Map;

import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.net.subscriber.ErrorToastSubscriber;
import app.session.SessionStore;
import app.util.RxHelper;
import app.view.first.FirstCourseView;

public class CourseListPresenter extends BasePresenter<FirstCourseView> {
    public RemoteRepository repository;
    public SessionStore cache;

    public CourseListPresenter(RemoteRepository  repository,SessionStore cache) {
        this.repository=repository;
        this.cache=cache;
    }

    public void loadCourseList(Map<String,Integer> map,int page,int pageSize){
        RemoteRepository repository=this.repository;
        String token=cache.getToken();
        CourseListObserver observer=new CourseListObserver(this);
        RxHelper.wrap(repository.apiService.getCourseList(token,map,page,pageSize)).b(f.a.g.b_2.a()).a(f.a.a.a.b_2.a()).a(new ErrorToastSubscriber(observer,repository.application));
    }

}
