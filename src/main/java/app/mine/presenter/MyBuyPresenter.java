/*
 * Loads one page of the user's purchased courses. loadCourses sends the stored token and the page
 * number through the remote API. The request runs on the IO scheduler and its result is delivered
 * on the Android main thread to a SimpleToastSubscriber that wraps MyBuyObserver.
 */
package app.mine.presenter;

import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.util.RxHelper;
import app.callback.mine.MyCoursesCallback;
import app.client.core.data.local.SessionStore;
import app.net.subscriber.SimpleToastSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyBuyPresenter extends BasePresenter<MyCoursesCallback> {

    public RemoteRepository model;

    public SessionStore tokenStore;

    public MyBuyPresenter(RemoteRepository model, SessionStore tokenStore) {
        this.model = model;
        this.tokenStore = tokenStore;
    }

    /**
     * Each call builds its own observer, so overlapping page loads each report to the same view
     * independently. An empty token from SessionStore is still sent.
     */
    public void loadCourses(int page) {

        // io线程请求，主线程回调
        RxHelper.wrap(model.apiService.getMyCourses(tokenStore.getToken(), page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber(new MyBuyObserver(this), model.application));
    }
}
