/*
 * Relays the course-menu result of ChapterPresenter.loadCourseMenu to its FirstCourseImageView.
 * onStart calls hideLoading, onComplete calls showLoading, and onNext casts the result to
 * CourseMenuBean and passes it to showCourseMenu. Each callback first checks the view and stops if
 * it is gone.
 */
package app.mvp.presenter;

import android.util.Log;

import com.sollevia.syncclass.bean.result.first.CourseMenuBean;

import app.net.api.ResultCallback;

public class CourseMenuObserver implements ResultCallback {
    public final ChapterPresenter presenter;

    public CourseMenuObserver(ChapterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        try {
            // getView throws NullPointerException after detachView and returns null after the weak
            // reference is cleared. Either way nothing reaches the view.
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
        CourseMenuBean model= (CourseMenuBean) o;
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }
        this.presenter.getView().showCourseMenu(model);
    }
}
