/*
 * Loads the current user's profile for a MineInfoCallback view. loadMineInfo sends the stored
 * token to the getUserInfo API, runs the call on an IO thread and delivers results on the Android
 * main thread. A MineInfoObserver built with this presenter receives the results and passes them
 * on to the view.
 */
package app.mine.presenter;

import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.util.RxHelper;
import app.callback.mine.MineInfoCallback;
import app.client.core.data.local.SessionStore;
import app.net.subscriber.SimpleToastSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Title: MineInfoPresenter
 * <p>
 * Description: Presenter主要是针对View与Model的衔接，可进行订阅逻辑，回调逻辑的编写
 */

public class MineInfoPresenter extends BasePresenter<MineInfoCallback> {

    public RemoteRepository model;

    public SessionStore tokenStore;

    public MineInfoPresenter(RemoteRepository model, SessionStore tokenStore) {
        this.model = model;
        this.tokenStore = tokenStore;
    }

    /**
     * Each call builds a new observer and subscriber, and the token is read at call time, so a
     * token changed later applies to the next call.
     */
    public void loadMineInfo() {
        // io线程请求，主线程回调
        RxHelper.wrap(model.apiService.getUserInfo(tokenStore.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber(new MineInfoObserver(this), model.application));
    }
}
