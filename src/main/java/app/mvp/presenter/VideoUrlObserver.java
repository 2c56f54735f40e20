/*
 * Passes a video URL result from VideoUrlPresenter to its VideoUrlView. onStart and onComplete do
 * nothing, and onNext casts the result to VideoUrlBean and calls showVideoUrl.
 */
package app.mvp.presenter;

import android.util.Log;

import com.sollevia.syncclass.bean.result.first.VideoUrlBean;

import app.net.api.ResultCallback;

public class VideoUrlObserver implements ResultCallback {
    public final VideoUrlPresenter presenter;
    public VideoUrlObserver(VideoUrlPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object o) {
        VideoUrlBean model= (VideoUrlBean) o;
        try {
            // Skips the view if detachView has run, which makes getView throw
            // NullPointerException, or if the weak reference has been cleared.
            if (this.presenter.getView() == null) {
                Log.e("MVP", "页面已经销毁，不再进行任何操作");
                return;
            }
        }catch (NullPointerException e){
            return;
        }
        presenter.getView().showVideoUrl(model);
    }
}
