/*
 * Receives a video URL bean; unlike its sibling views it does not extend BaseView.
 */
package app.view.first;

import com.sollevia.syncclass.bean.result.first.VideoUrlBean;

public interface VideoUrlView {
    void showVideoUrl(VideoUrlBean bean);
}
