/*
 * Handles the order-creation request from PayPresenter.createPayOrder, which is wrapped in an
 * ErrorToastSubscriber. Besides the result, start and completion callbacks that the plain
 * observers have, it implements onFailure. Every callback checks the view first and does nothing
 * if it is null.
 */
package app.mine.presenter;

import android.util.Log;

import app.net.api.ErrorAwareCallback;
import com.sollevia.syncclass.bean.result.mine.PayOrderBean;

public class PayOrderObserver implements ErrorAwareCallback {

    public final PayPresenter view;

    public PayOrderObserver(PayPresenter view) {
        this.view = view;
    }

    /**
     * This uses the same view guard as the other callbacks, and on failure the view only gets
     * onPayFinished, with no error detail passed along.
     */
    @Override
    public void onFailure() {
        try {
            if (view.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }
        view.getView().onPayFinished();

    }

    @Override
    public void onComplete() {
        try {
            if (view.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }
        view.getView().showLoading();


    }

    @Override
    public void onNext(Object o) {
        // A value other than a PayOrderBean throws here, before the view is checked.
        PayOrderBean data = (PayOrderBean) o;
        try {
            if (view.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }
        view.getView().onPayOrder(data);

    }

    @Override
    public void onStart() {
        try{
            if(view.getView()==null){
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }
        view.getView().hideLoading();
    }




}
