/*
 * Starts the three payment network calls for the pay view: creating an order and fetching a WeChat
 * or Alipay payment signature for an id. Each call reads the current token from the session store,
 * runs on an IO thread and delivers on the Android main thread. Results go through a toast
 * subscriber into the matching observer, which passes them to this presenter's view.
 */
package app.mine.presenter;

import app.net.subscriber.ErrorToastSubscriber;
import app.net.subscriber.SimpleToastSubscriber;
import app.net.api.RemoteRepository;
import app.client.core.data.local.SessionStore;
import app.mvp.BasePresenter;
import app.util.RxHelper;
import app.callback.mine.PayCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayPresenter extends BasePresenter<PayCallback> {
    public RemoteRepository model;
    public SessionStore session;


    public PayPresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
        this.session = session;
    }



    public void createPayOrder(String id,int memberMonth){
        // Only this call goes through RxHelper.wrap and an ErrorToastSubscriber, and its observer
        // is the only one that also receives onFailure.
        RxHelper.wrap(model.apiService.createOrder(session.getToken(),id,memberMonth)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorToastSubscriber<>(new PayOrderObserver(this),model.application));
    }

    public void requestWxPay(String id){
        model.apiService.getWxPaySign(session.getToken(),id,2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleToastSubscriber<>(new WxPayObserver(this),model.application));
    }

    public void requestAliPay(String id){
        model.apiService.getAliPaySign(session.getToken(),id,1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleToastSubscriber<>(new AliPayObserver(this),model.application));
    }

}
