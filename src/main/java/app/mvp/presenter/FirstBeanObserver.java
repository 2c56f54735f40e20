/*
 * Passes the first-page result of a request to the view of a ListPresenter and toggles its loading
 * indicator on start and completion. Each callback first checks that the view still exists and
 * returns quietly once it is gone.
 */
package app.mvp.presenter;

import android.util.Log;

import app.net.api.ResultCallback;
import com.sollevia.syncclass.bean.result.first.FirstBean;

public class FirstBeanObserver implements ResultCallback {
    public final ListPresenter presenter;

    public FirstBeanObserver(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }
        this.presenter.getView().hideLoading();
    }

    @Override
    public void onNext(Object result) {
        // The cast runs before the view check, so a result that is not a FirstBean throws
        // ClassCastException even after the view is gone.
        FirstBean model = (FirstBean) result;
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }
        this.presenter.getView().showFirstPage(model);
    }

    @Override
    public void onComplete() {
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }
        this.presenter.getView().showLoading();
    }
}
