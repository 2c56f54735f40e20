/*
 * Loads a course's chapter menu and its click-read images for the attached FirstCourseImageView,
 * reading the token from SessionStore on each call.
 */
package app.mvp.presenter;

import java.util.Map;

import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.net.subscriber.SimpleToastSubscriber;
import app.client.core.data.local.SessionStore;
import app.util.RxHelper;
import app.view.first.FirstCourseImageView;

public class ChapterPresenter extends BasePresenter<FirstCourseImageView> {
    public RemoteRepository repository;
    public SessionStore cache;

    public ChapterPresenter(RemoteRepository repository,SessionStore cache) {
        this.repository=repository;
        this.cache=cache;
    }

    public void loadCourseMenu(int courseId){
        // The menu request goes through RemoteRepository.getCourseDir, which receives the
        // CourseMenuObserver as its callback.
        repository.getCourseDir(cache.getToken(),courseId,new CourseMenuObserver(this));
    }

    public void loadCourseImages(Map<String,Integer> map){
        // Images are requested straight from the ApiService, subscribed on io and observed on the
        // main thread, with the SimpleToastSubscriber given the Application.
        RxHelper.wrap(repository.apiService.getClickReadList(cache.getToken(),map)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SimpleToastSubscriber(new CourseImageObserver(this),repository.application));
    }


}
