/*
 * Relays the callbacks of the purchased-courses request to a MyCoursePresenter's view. Each of the
 * three callbacks reads getView() again and stops, logging under tag MVP, if it is null, so
 * nothing runs on a destroyed page.
 */
package app.mine.presenter;

import android.util.Log;

import app.net.api.ResultCallback;
import com.sollevia.syncclass.bean.result.mine.MyBuyCourseBean;

public class MyCourseObserver implements ResultCallback {

    public final  MyCoursePresenter view;

    public MyCourseObserver(MyCoursePresenter view) {
        this.view = view;
    }

    @Override
    public void onComplete() {
        try {
            if (view.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            // This is reached only when the presenter itself is null, and this path skips the log.
            return;
        }
        view.getView().showLoading();
    }

    @Override
    public void onNext(Object o) {
        // The cast comes before the view check, so a wrong type throws whatever the state of the
        // view.
        MyBuyCourseBean data = (MyBuyCourseBean) o;
        try{
            if(view.getView()==null){
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }
        view.getView().onMyBuyCourseSuccess( data);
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
