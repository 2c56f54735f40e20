/*
 * Reports the outcome of CourseListPresenter.loadCourseList to its FirstCourseView, wrapped by an
 * ErrorToastSubscriber. Besides the start, complete and next callbacks, it implements
 * ErrorAwareCallback's onFailure. onNext casts the result to CourseListBean and passes it to
 * showCourseList. Each callback first checks the view and returns silently if the page is gone.
 */
package app.mvp.presenter;

import android.util.Log;

import com.sollevia.syncclass.bean.result.first.CourseListBean;

import app.net.api.ErrorAwareCallback;

public class CourseListObserver implements ErrorAwareCallback {
    public final CourseListPresenter presenter;

    public CourseListObserver(CourseListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        try {
            // getView throws NullPointerException once detachView has nulled the reference, and
            // returns null once the weakly held view is collected.
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }
        this.presenter.getView().hideLoading();
    }

    @Override
    public void onComplete() {
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }
        this.presenter.getView().showLoading();
    }

    @Override
    public void onNext(Object o) {
        CourseListBean model= (CourseListBean) o;
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }
        this.presenter.getView().showCourseList(model);
    }

    /**
     * The failure path calls dismissLoading rather than the hide or show methods used by onStart
     * and onComplete.
     */
    @Override
    public void onFailure() {
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }
        this.presenter.getView().dismissLoading();
    }
}
