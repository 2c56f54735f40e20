/*
 * Loads data for a DictationView. Both requests send the session token. The chapter-menu result
 * goes to a ChapterMenuObserver. The practice-list request runs on an IO thread and delivers to a
 * DictationListObserver, wrapped in a SimpleToastSubscriber, on the main thread.
 */
package app.mvp.presenter;

import app.client.core.data.local.SessionStore;
import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.net.subscriber.SimpleToastSubscriber;
import app.util.RxHelper;
import app.view.first.DictationView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FetchDataPresenter extends BasePresenter<DictationView> {
    public RemoteRepository model;
    public SessionStore session;
    public String ids = "";//最近一次加载的章节 ids

    public FetchDataPresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
        this.session = session;
    }

    public void loadCourseMenu(int courseId) {
        model.getCourseDir(session.getToken(), courseId, new ChapterMenuObserver(this));
    }

    public void fetchData(Map<String, String> params) {
        // Set before the request is sent, so ids keeps the requested value even if the call fails;
        // it becomes null when params has no "ids" key.
        ids = params.get("ids");
        RxHelper.wrap(model.apiService.getListenPractice(session.getToken(), params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber(new DictationListObserver(this), model.application));
    }
}
