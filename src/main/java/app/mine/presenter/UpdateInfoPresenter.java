/*
 * Sends profile field updates for a view implementing ImageUploadCallback. updateInfo passes the
 * stored token and the given key-value map to updateUserInfo, subscribes on an IO thread and
 * observes on the main thread. The reply is routed through a BaseMessageObserver to the view's
 * onImageUploadMessage.
 */
package app.mine.presenter;

import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.callback.mine.ImageUploadCallback;
import app.net.subscriber.SimpleToastSubscriber;
import app.client.core.data.local.SessionStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Title: UpdateInfoPresenter
 * <p>
 * Description: Presenter主要是针对View与Model的衔接，可进行订阅逻辑，回调逻辑的编写
 *
 */

public class UpdateInfoPresenter extends BasePresenter<ImageUploadCallback> {

    public RemoteRepository model;

    public SessionStore tokenStore;

    public UpdateInfoPresenter(RemoteRepository model, SessionStore tokenStore) {
        this.model = model;
        this.tokenStore = tokenStore;
    }

    /**
     * Unlike MineInfoPresenter.loadMineInfo, the API observable is not passed through
     * RxHelper.wrap before subscribing.
     */
    public void updateInfo(Map<String, String> map) {

        // io线程请求，主线程回调
        model.apiService.updateUserInfo(tokenStore.getToken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber(new BaseMessageObserver(this), model.application));
    }
}
