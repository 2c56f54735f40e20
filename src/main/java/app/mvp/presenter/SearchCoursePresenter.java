/*
 * Searches the course list for a subject. loadCourses sends the stored token, the subject id and
 * the nature value through the remote API. The request runs on the IO scheduler and its result is
 * delivered on the Android main thread to an ErrorToastSubscriber wrapping SearchCourseObserver.
 */
package app.mvp.presenter;

import app.client.core.data.local.SessionStore;
import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.net.subscriber.ErrorToastSubscriber;
import app.util.RxHelper;
import app.view.first.CourseListView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchCoursePresenter extends BasePresenter<CourseListView> {
    public RemoteRepository model;
    public SessionStore session;

    public SearchCoursePresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
        this.session = session;
    }

    /**
     * 获取课程列表
     */
    public void loadCourses(String subjectId, int nature) {
        // subjectId travels as a String and nature as an int, both unchecked. A new observer per
        // call means repeated searches each report to the current view.
        RxHelper.wrap(model.apiService.searchCourseList(session.getToken(), subjectId, nature))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorToastSubscriber(new SearchCourseObserver(this), model.application));
    }
}
