/*
 * Requests one page of courses with the stored token and hands the result to a CourseListObserver
 * through an ErrorToastSubscriber given the Application.
 */
package app.mvp.presenter;

import java.util.Map;

import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.net.subscriber.ErrorToastSubscriber;
import app.client.core.data.local.SessionStore;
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
        // The request is subscribed on the io scheduler and observed on the Android main thread,
        // so the observer can call the view directly. The map, page and pageSize go to
        // getCourseList unchanged.
        RxHelper.wrap(repository.apiService.getCourseList(cache.getToken(),map,page,pageSize)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ErrorToastSubscriber(new CourseListObserver(this),repository.application));
    }

}
