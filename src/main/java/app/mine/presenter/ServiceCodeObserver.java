/*
 * Forwards the callbacks of a service code request to a ServiceCodePresenter's view and checks
 * getView() before each one. A null view is logged under tag MVP, and the callback returns without
 * touching the UI.
 */
package app.mine.presenter;

import android.util.Log;

import app.net.api.ResultCallback;
import com.sollevia.syncclass.bean.result.mine.ServiceCodeBean;

public class ServiceCodeObserver implements ResultCallback {

    /**
     * The presenter is fixed at construction, but getView() is read again on each callback, so a
     * view removed in between is noticed.
     */
    public final  ServiceCodePresenter view;
    public ServiceCodeObserver(ServiceCodePresenter view) {
        this.view = view;
    }

    @Override
    public void onComplete() {
        try{
            if(view.getView()==null){
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }
        view.getView().showLoading();
    }

    @Override
    public void onNext(Object o) {
        // The cast runs before the view check and throws for any other type.
        ServiceCodeBean data = (ServiceCodeBean) o;
        try{
            if(view.getView()==null){
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }
        view.getView().onServiceCode(data);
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
