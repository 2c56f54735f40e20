/*
 * Relays a course-class result to CourseListPresenter's FirstCourseView. onStart calls
 * hideLoading, onComplete calls showLoading, and onNext casts the result to CourseClassBean and
 * passes it to showCourseClass. Each callback checks the view first and drops the event if the
 * page is gone.
 */
package app.mvp.presenter;

import android.util.Log;

import com.sollevia.syncclass.bean.result.first.CourseClassBean;

import app.net.api.ResultCallback;

public class CourseClassObserver implements ResultCallback {
    public final CourseListPresenter presenter;

    public CourseClassObserver(CourseListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        try {
            // BasePresenter.getView throws NullPointerException after detachView and returns null
            // once the weakly held view is collected. Both cases return without calling the view.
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
        CourseClassBean model= (CourseClassBean) o;
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }
        this.presenter.getView().showCourseClass(model);
    }
}
