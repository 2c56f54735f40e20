/*
 * Receives ChapterPresenter's click-read image result, wrapped in a SimpleToastSubscriber, for its
 * FirstCourseImageView. onStart calls hideLoading and onComplete calls showLoading. onNext either
 * shows the images or, for an empty result, only shows a toast.
 */
package app.mvp.presenter;

import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.sollevia.syncclass.bean.result.first.CourseImageBean;

import app.net.api.ResultCallback;

public class CourseImageObserver implements ResultCallback {
    public final ChapterPresenter presenter;

    public CourseImageObserver(ChapterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        try {
            // getView throws NullPointerException after detachView and yields null after the weak
            // reference is cleared. Both cases skip the view.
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
        CourseImageBean model= (CourseImageBean) o;
        try {
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }

        // A null or zero-size data list shows the toast and leaves the view untouched. Data with
        // at least one entry goes to showCourseImage.
        if(model.getData()==null||model.getData().size()==0){
            ToastUtils.show("所选章节没有内容");
        }else {
            this.presenter.getView().showCourseImage(model);
        }


    }
}
