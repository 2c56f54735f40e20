/*
 * Relays the events of MyBuyPresenter's purchased-course request to its view. Each callback first
 * checks that the presenter still has a view. A null view, or a NullPointerException thrown while
 * fetching it, makes the callback return after at most a log line. Otherwise onStart calls
 * hideLoading, onComplete calls showLoading and onNext passes the bean on. Responses that arrive
 * after the page is gone are therefore dropped.
 */
package app.mine.presenter;

import android.util.Log;

import app.net.api.ResultCallback;
import com.sollevia.syncclass.bean.result.mine.MyBuyCourseBean;

public class MyBuyObserver implements ResultCallback<MyBuyCourseBean> {

    public final MyBuyPresenter presenter;

    public MyBuyObserver(MyBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

        try { // View的判空
            if (presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            // A NullPointerException is treated like a missing view and logs nothing.
            return;
        }

        presenter.getView().hideLoading();

    }

    @Override
    public void onComplete() {

        try { // View的判空
            if (presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }

        presenter.getView().showLoading();
    }

    @Override
    public void onNext(MyBuyCourseBean bean) {

        try { // View的判空
            if (presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }

        // The bean reaches the view unchanged, with no filtering or paging logic here.
        presenter.getView().onMyCourses(bean);
    }
}
