/*
 * Forwards course-search results from SearchCoursePresenter's request to its view, including a
 * failure path. Every callback first checks for a live view and returns when it is null or when
 * fetching it throws a NullPointerException. Otherwise onStart calls hideLoading, onFailure calls
 * dismissLoading, onNext shows the course list and onComplete calls showLoading.
 */
package app.mvp.presenter;

import android.util.Log;

import app.net.api.ErrorAwareCallback;
import com.sollevia.syncclass.bean.result.first.CourseListBean;

public class SearchCourseObserver implements ErrorAwareCallback {
    public final SearchCoursePresenter presenter;

    public SearchCourseObserver(SearchCoursePresenter presenter) {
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
    public void onFailure() {
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }
        this.presenter.getView().dismissLoading();
    }

    @Override
    public void onNext(Object result) {
        // The cast runs before the view check, so a result that is not a CourseListBean throws
        // even after the page is destroyed.
        CourseListBean model = (CourseListBean) result;
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        } catch (NullPointerException e) {
            return;
        }
        this.presenter.getView().showCourseList(model);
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
